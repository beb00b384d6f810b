// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import java.util.function.Function;

import net.minecraft.server.level.ServerLevel;

public class EntityType<T extends Entity> {
    private final Function<EntityType<T>, T> factory;

    public EntityType(Function<EntityType<T>, T> factory) {
        this.factory = factory;
    }

    // A new entity of this type, or null when the factory makes none.
    public T m_20615_(ServerLevel level) { return this.factory.apply(this); }
}
