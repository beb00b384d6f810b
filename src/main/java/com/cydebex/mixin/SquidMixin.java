/*
 * Gives Squid the same ISquidBaby implementation the glow squid mixin has, with its own three
 * fields. A partner from either mixin works, since the breeding step only reaches the partner
 * through ISquidBaby.
 */
package com.cydebex.mixin;

import com.cydebex.ISquidBaby;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.animal.Squid;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(Squid.class)
public abstract class SquidMixin implements ISquidBaby {
    @Unique private int squidAge = 0;
    @Unique private int squidInLove = 0;
    @Unique private UUID squidLoveCause = null;

    // A negative age marks a baby
    @Override
    public boolean isBaby() {
        return this.squidAge < 0;
    }

    @Override
    public void setBaby(boolean isBaby) {
        // -24000 is negative, so isBaby turns true; false resets the age to 0, the adult default.
        this.squidAge = isBaby ? -24000 : 0;
    }

    @Override public int getSquidAge() {
        return this.squidAge;
    }

    @Override public void setSquidAge(int age) {
        this.squidAge = age;
    }

    @Override public int getInLove() {
        return this.squidInLove;
    }

    @Override public void setInLove(int inLove) {
        this.squidInLove = inLove;
    }

    @Override public UUID getLoveCause() {
        return this.squidLoveCause;
    }

    @Override public void setLoveCause(UUID loveCause) {
        this.squidLoveCause = loveCause;
    }

    @Override
    public void spawnChildFromBreeding(ServerLevel level, Squid partner) {
        Squid self = (Squid) (Object) this;
        Squid baby = (Squid) self.m_6095_().m_20615_(level);
        // Returning here leaves both parents untouched and spawns no orb.
        if (baby == null) return;

        ((ISquidBaby) baby).setBaby(true);
        baby.m_7678_(self.m_20185_(), self.m_20186_(), self.m_20189_(), 0.0F, 0.0F);
        level.m_7967_(baby);

        level.m_7967_(new ExperienceOrb(level,
            self.m_20185_(), self.m_20186_(), self.m_20189_(),
            self.m_217043_().m_188503_(7) + 1));

        // Both parents are reset here rather than by the caller, so one call per pair is enough;
        // calling it again for the partner would spawn a second baby.
        this.squidInLove = 0;
        ((ISquidBaby) partner).setInLove(0);

        // 6000 is positive, so neither parent counts as a baby after breeding.
        this.squidAge = 6000;
        ((ISquidBaby) partner).setSquidAge(6000);

        level.m_7605_(self, (byte) 18);
        level.m_7605_(partner, (byte) 18);
    }
}
