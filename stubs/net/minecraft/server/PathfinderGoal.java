// Stand-in for the Minecraft 1.8 server's AI goal: a() may start, b() may continue, c() starts,
// d() stops, e() ticks.
package net.minecraft.server;

public abstract class PathfinderGoal {
    public abstract boolean a();

    public boolean b() { return a(); }

    public void c() {}

    public void d() {}

    public void e() {}
}
