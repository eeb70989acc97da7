// Stand-in for the Minecraft 1.8 server's player entity, with its connection.
package net.minecraft.server;

import java.util.UUID;

public class EntityPlayer extends Entity {
    public final String name;
    public final PlayerConnection playerConnection = new PlayerConnection(this);

    public EntityPlayer(World world, String name, UUID id) {
        super(world);
        this.name = name;
        this.uniqueID = id;
    }
}
