// Stand-in for Bukkit's player.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.conversations.Conversable;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public interface Player extends LivingEntity, CommandSender, OfflinePlayer, Conversable {
    InetSocketAddress getAddress();

    ItemStack getItemInHand();

    PlayerInventory getInventory();

    void chat(String message);

    void openInventory(Inventory inventory);

    Spigot spigot();

    /**
     * This is an interface here, but in Spigot, Player.Spigot is a nested class.
     */
    interface Spigot {
        void sendMessage(BaseComponent component);
    }
}
