// Stand-in for the Minecraft 1.8 server's title packet: an action with its text, or the timings.
package net.minecraft.server;

/**
 * Carries only the fields; the server's packet also reads, writes and handles itself on the
 * connection.
 */
public class PacketPlayOutTitle implements Packet<PacketListener> {
    public final EnumTitleAction a;
    public final IChatBaseComponent b;
    public final int c, d, e;

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component) {
        this(action, component, -1, -1, -1);
    }

    public PacketPlayOutTitle(int fadeIn, int stay, int fadeOut) {
        this(EnumTitleAction.TIMES, null, fadeIn, stay, fadeOut);
    }

    public PacketPlayOutTitle(EnumTitleAction action, IChatBaseComponent component, int fadeIn, int stay, int fadeOut) {
        this.a = action; this.b = component; this.c = fadeIn; this.d = stay; this.e = fadeOut;
    }

    public String toString() { return "PacketPlayOutTitle{" + a + ", " + b + ", " + c + "/" + d + "/" + e + "}"; }

    public enum EnumTitleAction { TITLE, SUBTITLE, TIMES, CLEAR, RESET }
}
