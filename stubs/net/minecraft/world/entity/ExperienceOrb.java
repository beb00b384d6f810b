// Stand-in for Minecraft's ExperienceOrb.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public class ExperienceOrb extends Entity {
    public final int value;

    public ExperienceOrb(ServerLevel level, double x, double y, double z, int value) {
        // The type is null here; Minecraft's orb has its own entity type.
        super(null);
        m_7678_(x, y, z, 0.0F, 0.0F);
        this.value = value;
    }
}
