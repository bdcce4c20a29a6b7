// Stand-in for Minecraft.
package net.minecraft.world.entity;

public class Entity {
    private static int nextId;
    /**
     * Ids come from a plain static counter starting at 0, where Minecraft uses an atomic counter.
     */
    private final int id = nextId++;
    public double x, y, z;
    public int f_19797_;

    public int getId() { return id; }
    public double distanceToSqr(Entity other) { return (x - other.x) * (x - other.x) + (y - other.y) * (y - other.y) + (z - other.z) * (z - other.z); }
}
