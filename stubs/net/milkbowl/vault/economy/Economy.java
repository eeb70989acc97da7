// Stand-in for Vault's economy: balances per player, kept in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import org.bukkit.OfflinePlayer;

public class Economy {
    private final Map<UUID, Double> balances = new HashMap<>();

    public double getBalance(OfflinePlayer player) { return balances.getOrDefault(player.getUniqueId(), 0.0); }

    public boolean has(OfflinePlayer player, double amount) { return getBalance(player) >= amount; }

    /** Refuses a negative amount or more than the player has. */
    public boolean withdrawPlayer(OfflinePlayer player, double amount) {
        if (amount < 0 || !has(player, amount)) return false;
        balances.put(player.getUniqueId(), getBalance(player) - amount);
        return true;
    }

    public boolean depositPlayer(OfflinePlayer player, double amount) {
        if (amount < 0) return false;
        balances.put(player.getUniqueId(), getBalance(player) + amount);
        return true;
    }
}
