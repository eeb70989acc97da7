// Stand-in for the Minecraft 1.8 server's zombie, baby or adult.
package net.minecraft.server;

public class EntityZombie extends EntityInsentient {
    private boolean baby;

    public EntityZombie(World world) { super(world); }

    public boolean isBaby() { return baby; }

    public void setBaby(boolean baby) { this.baby = baby; }
}
