// Stand-in for the game: squids, then glow squids, breed; one SquidModel draws each baby and a parent.
package host;

import com.cydebex.ISquidBaby;

import java.util.List;

import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.*;

public class Example {
    public static void main(String[] args) {
        // Minecraft's ModelPart is built from a list of cubes and a map of child parts, but this
        // stub takes only a y position.
        ModelPart body = new ModelPart(0.0F);
        ModelPart[] tentacles = new ModelPart[8];
        for (int i = 0; i < 8; i++) tentacles[i] = new ModelPart(7.0F);
        SquidModel<Entity> model = new SquidModel<>(body, tentacles);
        for (EntityType<? extends Squid> type : List.of(new EntityType<>(Squid::new), new EntityType<>(GlowSquid::new))) {
            ServerLevel level = new ServerLevel();
            // Minecraft's EntityType passes the level to the entity factory, but this stub gives
            // the factory only the type and ignores the level.
            Squid parent = type.m_20615_(level), partner = type.m_20615_(level);
            parent.m_7678_(12.5, 58.0, -3.0, 0.0F, 0.0F);
            ((ISquidBaby) parent).setInLove(600);
            ((ISquidBaby) partner).setInLove(600);
            ((ISquidBaby) parent).spawnChildFromBreeding(level, partner);

            for (Entity e : level.entities) {
                System.out.println("added " + e.getClass().getSimpleName() + " at " + e.m_20185_() + ", " + e.m_20186_() + ", " + e.m_20189_()
                    + (e instanceof ISquidBaby baby ? ", baby " + baby.isBaby() + ", age " + baby.getSquidAge() : ", worth " + ((ExperienceOrb) e).value));
            }
            for (Squid squid : List.of(parent, partner)) {
                ISquidBaby state = (ISquidBaby) squid;
                System.out.println((squid == parent ? "parent" : "partner") + ": love " + state.getInLove() + ", age " + state.getSquidAge()
                    + ", events " + level.events.stream().filter(e -> e.getKey() == squid).map(e -> e.getValue()).toList());
            }
            for (Entity drawn : List.of(level.entities.get(0), parent)) {
                model.setupAnim(drawn, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                System.out.println("drawn " + (drawn == parent ? "adult" : "baby") + ": body " + part(body) + ", tentacle " + part(tentacles[0]));
            }
        }
    }

    private static String part(ModelPart p) {
        return String.format("y %.2f scale %.2f/%.2f/%.2f", p.f_104201_, p.f_233553_, p.f_233554_, p.f_233555_);
    }
}
