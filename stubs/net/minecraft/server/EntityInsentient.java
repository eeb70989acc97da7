// Stand-in for the Minecraft 1.8 server's mob with AI goals.
package net.minecraft.server;

public class EntityInsentient extends Entity {
    public EntityInsentient(World world) { super(world); }
}
