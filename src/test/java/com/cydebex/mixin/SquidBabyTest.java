/*
 * Tests, through the ISquidBaby cast on stub entities, that two squids in love breed a baby of
 * their own class plus an experience orb, and that SquidModel draws babies smaller. breed makes
 * both squids from one type, gives each love 600 and has the first spawn a child into the shared
 * level. assertBred and assertParents then read the level's recorded entities and events, and each
 * parent's love and age.
 */
package com.cydebex.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.cydebex.ISquidBaby;

import java.util.*;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;

import org.junit.jupiter.api.Test;

class SquidBabyTest {
    /**
     * JUnit builds a new instance for each test, so each test starts with empty entity and event
     * lists.
     */
    private final ServerLevel level = new ServerLevel();
    private Squid parent, partner;

    private void breed(EntityType<? extends Squid> type) {
        parent = type.m_20615_(level);
        partner = type.m_20615_(level);
        // Only the parent is moved and the partner stays at 0, 0, 0, so a spawn at 4, 60, -2 shows
        // that the parent's position is used.
        parent.m_7678_(4.0, 60.0, -2.0, 0.0F, 0.0F);
        ((ISquidBaby) parent).setInLove(600);
        ((ISquidBaby) partner).setInLove(600);
        ((ISquidBaby) parent).spawnChildFromBreeding(level, partner);
    }

    private void assertParents(int love, int age) {
        for (Squid squid : List.of(parent, partner)) {
            assertEquals(List.of(love, age), List.of(((ISquidBaby) squid).getInLove(), ((ISquidBaby) squid).getSquidAge()));
        }
    }

    private void assertBred(EntityType<? extends Squid> type, Class<?> kind) {
        breed(type);
        // The baby must be the first entity added and the orb the second.
        assertEquals(kind, level.entities.get(0).getClass());
        assertTrue(((ISquidBaby) level.entities.get(0)).isBaby());
        int orb = ((ExperienceOrb) level.entities.get(1)).value;
        assertTrue(orb >= 1 && orb <= 7);
        for (Entity added : level.entities) {
            assertEquals(List.of(4.0, 60.0, -2.0), List.of(added.m_20185_(), added.m_20186_(), added.m_20189_()));
        }
        assertParents(0, 6000);
        assertEquals(List.of(Map.entry(parent, (byte) 18), Map.entry(partner, (byte) 18)), level.events);
    }

    @Test
    void squidsBreedABabySquid() { assertBred(new EntityType<>(Squid::new), Squid.class); }

    @Test
    void glowSquidsBreedABabyGlowSquid() { assertBred(new EntityType<>(GlowSquid::new), GlowSquid.class); }

    @Test
    void aTypeThatMakesNoBabyLeavesTheLevelAndTheParentsAlone() {
        // The outer type makes a squid whose own type, barren, makes null, so the parent's type
        // gives no child. Nothing is added, no event is sent, and both parents keep love 600 and
        // age 0.
        EntityType<Squid> barren = new EntityType<>(type -> null);
        breed(new EntityType<>(type -> new Squid(barren)));
        assertEquals(List.of(), level.entities);
        assertEquals(List.of(), level.events);
        assertParents(600, 0);
    }

    @Test
    void aBabyIsDrawnSmallerAndLowerAndAnythingElseAtTheFirstValues() {
        ModelPart body = new ModelPart(2.0F);
        ModelPart[] tentacles = new ModelPart[8];
        for (int i = 0; i < 8; i++) tentacles[i] = new ModelPart(12.0F + i);
        SquidModel<Entity> model = new SquidModel<>(body, tentacles);
        Squid baby = new Squid(null);
        ((ISquidBaby) baby).setBaby(true);

        // Tentacle i starts 10 + i below the body; a baby's is drawn 0.65 of that below it.
        for (Entity entity : List.of(baby, new Squid(null), baby, new Entity(null))) {
            model.setupAnim(entity, 0.0F, 0.0F, 10.0F, 0.0F, 0.0F);
            boolean small = entity == baby;
            float y = small ? 5.0F : 2.0F, scale = small ? 0.65F : 1.0F;
            assertArrayEquals(new float[] {y, scale, scale, scale}, new float[] {body.f_104201_, body.f_233553_, body.f_233554_, body.f_233555_});
            for (int i = 0; i < 8; i++) {
                ModelPart t = tentacles[i];
                // For a baby, tentacle 0 is at 5 + 10 × 0.65 = 11.5; the tolerance absorbs float
                // rounding in such products.
                assertArrayEquals(new float[] {y + (10 + i) * scale, small ? 0.5F : 1.0F, small ? 0.3F : 1.0F, small ? 0.5F : 1.0F},
                    new float[] {t.f_104201_, t.f_233553_, t.f_233554_, t.f_233555_}, 1e-5F);
            }
        }
    }
}
