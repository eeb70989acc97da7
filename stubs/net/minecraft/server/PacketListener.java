// Stand-in for the Minecraft 1.8 server's packet listener type.
package net.minecraft.server;

public interface PacketListener {
}
