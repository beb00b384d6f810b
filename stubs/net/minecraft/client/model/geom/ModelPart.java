// Stand-in for Minecraft's ModelPart: its y and its x, y and z scale.
package net.minecraft.client.model.geom;

public class ModelPart {
    public float f_104201_;
    public float f_233553_ = 1.0F, f_233554_ = 1.0F, f_233555_ = 1.0F;

    public ModelPart(float y) {
        this.f_104201_ = y;
    }
}
