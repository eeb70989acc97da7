// Stand-in for the Minecraft 1.8 server's player connection: keeps and prints the packets sent.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

public class PlayerConnection {
    public final EntityPlayer player;
    public final List<Packet<?>> packets = new ArrayList<>();

    public PlayerConnection(EntityPlayer player) { this.player = player; }

    public void sendPacket(Packet<?> packet) {
        packets.add(packet);
        System.out.println("[" + player.name + " <- packet] " + packet);
    }
}
