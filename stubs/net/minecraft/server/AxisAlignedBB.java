// Stand-in for the Minecraft 1.8 server's axis-aligned box: min corner a, b, c and max corner d, e, f.
package net.minecraft.server;

public class AxisAlignedBB {
    public final double a, b, c, d, e, f;

    public AxisAlignedBB(double a, double b, double c, double d, double e, double f) {
        this.a = a; this.b = b; this.c = c; this.d = d; this.e = e; this.f = f;
    }

    public String toString() { return "box[" + a + ", " + b + ", " + c + " -> " + d + ", " + e + ", " + f + "]"; }
}
