// Stand-in for the Minecraft 1.8 server's ageable mob: a negative age is a baby.
package net.minecraft.server;

public class EntityAgeable extends EntityInsentient {
    private int age;

    public EntityAgeable(World world) { super(world); }

    public int getAge() { return age; }

    public void setAgeRaw(int age) { this.age = age; }
}
