// Stand-in for the Minecraft 1.8 server behind Bukkit: its worlds, online and offline players,
// console, plugin and services managers (the stand-in economy registered), item factory, and plain
// values. createWorld and addPlayer do the host's part of making a world and joining a player.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.milkbowl.vault.economy.Economy;
import net.minecraft.server.EntityPlayer;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.CraftWorld;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemFactory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.messaging.Messenger;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final List<World> worlds = new ArrayList<>();
    private final List<Player> onlinePlayers = new ArrayList<>();
    private final Map<UUID, OfflinePlayer> offlinePlayers = new LinkedHashMap<>();
    private final Set<OfflinePlayer> bannedPlayers = new HashSet<>();
    private final ConsoleCommandSender console = new ConsoleCommandSender();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();
    private final ItemFactory itemFactory = new ItemFactory();
    private final Messenger messenger = new Messenger();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private boolean whitelist;
    public String ip = "", motd = "A Minecraft Server", serverName = "Stand-in Server";

    public Server() {
        servicesManager.register(Economy.class, new Economy());
    }

    public World createWorld(String name) {
        World world = new CraftWorld(name, new File(name));
        worlds.add(world);
        return world;
    }

    public Player addPlayer(String name, Location location) {
        CraftWorld world = (CraftWorld) location.getWorld();
        EntityPlayer entity = new EntityPlayer(world.getHandle(), name, offlineId(name));
        entity.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
        world.getHandle().addEntity(entity);
        Player player = (CraftPlayer) entity.getBukkitEntity();
        onlinePlayers.add(player);
        offlinePlayers.put(player.getUniqueId(), player);
        return player;
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public ServicesManager getServicesManager() { return servicesManager; }

    public ItemFactory getItemFactory() { return itemFactory; }

    public Messenger getMessenger() { return messenger; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public ConsoleCommandSender getConsoleSender() { return console; }

    /**
     * Gives back the live list that addPlayer fills, while CraftBukkit returns an unmodifiable
     * view.
     */
    public Collection<? extends Player> getOnlinePlayers() { return onlinePlayers; }

    public OfflinePlayer[] getOfflinePlayers() { return offlinePlayers.values().toArray(new OfflinePlayer[0]); }

    public Set<OfflinePlayer> getBannedPlayers() { return bannedPlayers; }

    public List<World> getWorlds() { return worlds; }

    public World getWorld(String name) {
        for (World world : worlds) if (world.getName().equals(name)) return world;
        return null;
    }

    public World getWorld(UUID id) {
        for (World world : worlds) if (world.getUID().equals(id)) return world;
        return null;
    }

    /**
     * Only an exact name, ignoring case, matches; Bukkit's getPlayer(String) also falls back to
     * the online name that starts with the given text most closely.
     */
    public Player getPlayer(String name) {
        for (Player player : onlinePlayers) if (player.getName().equalsIgnoreCase(name)) return player;
        return null;
    }

    public Player getPlayer(UUID id) {
        for (Player player : onlinePlayers) if (player.getUniqueId().equals(id)) return player;
        return null;
    }

    /**
     * An unseen name gets the offline-mode id from offlineId directly, with no profile lookup as
     * an online-mode CraftBukkit server does.
     */
    public OfflinePlayer getOfflinePlayer(String name) {
        for (OfflinePlayer player : offlinePlayers.values()) if (name.equalsIgnoreCase(player.getName())) return player;
        return getOfflinePlayer(offlineId(name), name);
    }

    public OfflinePlayer getOfflinePlayer(UUID id) {
        OfflinePlayer known = offlinePlayers.get(id);
        return known != null ? known : getOfflinePlayer(id, null);
    }

    /** The id an offline-mode server gives a player's name. */
    private static UUID offlineId(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

    private OfflinePlayer getOfflinePlayer(UUID id, String name) {
        return new OfflinePlayer() {
            public UUID getUniqueId() { return id; }

            public String getName() { return name; }
        };
    }

    public String getIp() { return ip; }

    public String getVersion() { return "stand-in (MC: 1.8.8)"; }

    public String getBukkitVersion() { return "1.8.8-R0.1-SNAPSHOT"; }

    public String getMotd() { return motd; }

    public String getServerName() { return serverName; }

    public boolean hasWhitelist() { return whitelist; }

    public void setWhitelist(boolean value) { whitelist = value; }

    /**
     * Every online player and the console get the message with no permission check, counted as
     * players plus one; Bukkit sends only to holders of bukkit.broadcast.user.
     */
    public int broadcastMessage(String message) {
        for (Player player : onlinePlayers) player.sendMessage(message);
        console.sendMessage(message);
        return onlinePlayers.size() + 1;
    }

    /** Knows `say`, which broadcasts the rest of the line; any other command answers false. */
    public boolean dispatchCommand(CommandSender sender, String command) {
        String[] parts = command.split(" ", 2);
        if (!parts[0].equalsIgnoreCase("say") || parts.length < 2) return false;
        broadcastMessage("[" + sender.getName() + "] " + parts[1]);
        return true;
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new Inventory(owner, size, title);
    }
}
