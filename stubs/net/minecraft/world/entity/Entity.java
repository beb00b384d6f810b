// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;

public class Entity {
    private final EntityType<?> type;
    private final RandomSource random = new RandomSource();
    private double x, y, z;

    public Entity(EntityType<?> type) {
        this.type = type;
    }

    public EntityType<?> m_6095_() { return this.type; }
    public RandomSource m_217043_() { return this.random; }
    public double m_20185_() { return this.x; }
    public double m_20186_() { return this.y; }
    public double m_20189_() { return this.z; }

    /**
     * Rotations are ignored here; Minecraft's method also sets yaw and pitch from the last two
     * arguments.
     */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
