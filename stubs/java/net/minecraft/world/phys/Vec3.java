// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

/**
 * Keeps only scaling, adding, subtracting and squared length from the game's Vec3.
 */
public record Vec3(double x, double y, double z) {
    public Vec3 m_82490_(double factor) {
        return new Vec3(x * factor, y * factor, z * factor);
    }

    public Vec3 m_82520_(double dx, double dy, double dz) {
        return new Vec3(x + dx, y + dy, z + dz);
    }

    public Vec3 m_82546_(Vec3 other) {
        return m_82520_(-other.x, -other.y, -other.z);
    }

    public Vec3 m_82549_(Vec3 other) {
        return m_82520_(other.x, other.y, other.z);
    }

    public double lengthSqr() {
        return x * x + y * y + z * z;
    }
}
