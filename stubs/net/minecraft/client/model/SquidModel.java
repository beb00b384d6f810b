// Stand-in for Minecraft's SquidModel: its pose comes from SquidModelMixin alone.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SquidModel<T extends Entity> extends HierarchicalModel<T> {
    private final ModelPart body;
    private final ModelPart[] f_103873_;

    public SquidModel(ModelPart body, ModelPart[] tentacles) {
        this.body = body;
        this.f_103873_ = tentacles;
    }

    /**
     * Empty in this stub; Minecraft's sets each tentacle's x rotation to ageInTicks.
     */
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }
}
