// Stand-in for the Minecraft 1.8 server's packet type.
package net.minecraft.server;

public interface Packet<T extends PacketListener> {
}
