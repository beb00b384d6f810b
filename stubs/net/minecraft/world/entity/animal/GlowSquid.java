// Stand-in for Minecraft's GlowSquid.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;

public class GlowSquid extends Squid {
    /**
     * Takes no level, unlike Minecraft's constructor.
     */
    public GlowSquid(EntityType<? extends GlowSquid> type) {
        super(type);
    }
}
