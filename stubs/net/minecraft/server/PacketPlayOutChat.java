// Stand-in for the Minecraft 1.8 server's chat packet: position 0 chat, 1 system, 2 action bar.
package net.minecraft.server;

public class PacketPlayOutChat implements Packet<PacketListener> {
    public final IChatBaseComponent a;
    public final byte b;

    public PacketPlayOutChat(IChatBaseComponent component, byte position) {
        this.a = component;
        this.b = position;
    }

    public String toString() { return "PacketPlayOutChat{" + a + ", position=" + b + "}"; }
}
