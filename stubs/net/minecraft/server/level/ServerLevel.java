// Stand-in for Minecraft's ServerLevel: it keeps the entities added and the events sent.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.Entity;

public class ServerLevel {
    public final List<Entity> entities = new ArrayList<>();
    public final List<Map.Entry<Entity, Byte>> events = new ArrayList<>();

    public boolean m_7967_(Entity entity) { return this.entities.add(entity); }
    public void m_7605_(Entity entity, byte event) { this.events.add(Map.entry(entity, event)); }
}
