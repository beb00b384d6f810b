// Stand-in for Minecraft's Squid.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class Squid extends Entity {
    /**
     * Takes no level, unlike Minecraft's constructor.
     */
    public Squid(EntityType<? extends Squid> type) {
        super(type);
    }
}
