// Stand-in for CraftBukkit's player: keeps and prints the messages and components it is sent and
// the inventory it opens; its chat goes to every online player.
package org.bukkit.craftbukkit.entity;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import net.md_5.bungee.api.chat.BaseComponent;
import net.minecraft.server.EntityPlayer;
import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class CraftPlayer extends CraftLivingEntity implements Player {
    public final List<String> messages = new ArrayList<>();
    public final List<BaseComponent> components = new ArrayList<>();
    public Inventory openInventory;
    private final PlayerInventory inventory = new PlayerInventory(null);

    public CraftPlayer(EntityPlayer entity) { super(entity); }

    public EntityPlayer getHandle() { return (EntityPlayer) entity; }

    public EntityType getType() { return EntityType.PLAYER; }

    public String getName() { return getHandle().name; }

    /**
     * A fixed loopback address and port for every player, not the client's socket address.
     */
    public InetSocketAddress getAddress() { return new InetSocketAddress("127.0.0.1", 25565); }

    public ItemStack getItemInHand() { return inventory.getItemInHand(); }

    public PlayerInventory getInventory() { return inventory; }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println("[" + getName() + " <- chat] " + message);
    }

    /**
     * Broadcasts the formatted line directly, with no chat event and no running of a leading slash
     * as a command, as Bukkit's chat does.
     */
    public void chat(String message) { Bukkit.broadcastMessage("<" + getName() + "> " + message); }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println("[" + getName() + " <- inventory] " + inventory.getTitle());
    }

    public Spigot spigot() {
        return component -> {
            components.add(component);
            System.out.println("[" + getName() + " <- component] " + component.toLegacyText());
        };
    }
}
