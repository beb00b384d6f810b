/*
 * Breeding state a squid exposes: an age whose sign marks babies, an in-love counter, a love-cause
 * UUID, and the child-spawning step.
 */
package com.cydebex;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Squid;

public interface ISquidBaby {
    boolean isBaby();
    void setBaby(boolean baby);

    int getSquidAge();
    void setSquidAge(int age);

    int getInLove();
    void setInLove(int inLove);

    UUID getLoveCause();
    void setLoveCause(UUID uuid);

    void spawnChildFromBreeding(ServerLevel level, Squid partner);
}
