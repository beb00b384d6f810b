/*
 * Adjusts SquidModel's setupAnim for entities that implement ISquidBaby and report isBaby(). The
 * head injection saves the body's and eight tentacles' f_104201_ once. The tail injection then
 * overwrites the parts: baby values are derived from those saved values, and any other entity gets
 * the saved values back with f_233553_ to f_233555_ set to 1. Since each call writes the same
 * fields, that restore keeps baby values from carrying into later calls.
 */
package com.cydebex.mixin;

import com.cydebex.ISquidBaby;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.SquidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SquidModel.class)
public abstract class SquidModelMixin<T extends Entity> extends HierarchicalModel<T> {
    
    @Shadow @Final private ModelPart body;
    @Shadow @Final private ModelPart[] f_103873_;
    
    /**
     * Stops later calls, after the tail has changed f_104201_, from saving altered values as the
     * originals.
     */
    @Unique private boolean initialized = false;
    @Unique private float originalBodyY;
    /**
     * Sized 8 to match the loops, which read f_103873_ indexes 0 to 7.
     */
    @Unique private final float[] originalTentacleY = new float[8];
    
    @Inject(method = "setupAnim", at = @At("HEAD"))
    private void onSetupAnimHead(T entity, float limbSwing, float limbSwingAmount, 
                                  float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (!initialized) {
            originalBodyY = body.f_104201_;
            for (int i = 0; i < 8; i++) {
                originalTentacleY[i] = f_103873_[i].f_104201_;
            }
            initialized = true;
        }
    }
    
    /**
     * Runs after setupAnim's own body, so these writes are the final values.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void onSetupAnimTail(T entity, float limbSwing, float limbSwingAmount, 
                                  float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (entity instanceof ISquidBaby babyEntity && babyEntity.isBaby()) {
            // Shrink body and lower it
            body.f_233553_ = 0.65f;
            body.f_233554_ = 0.65f;
            body.f_233555_ = 0.65f;
            body.f_104201_ = originalBodyY + 3.0f;
            
            // Shrink tentacles
            for (int i = 0; i < 8; i++) {
                ModelPart tentacle = f_103873_[i];
                tentacle.f_233553_ = 0.5f;
                tentacle.f_233554_ = 0.3f;
                tentacle.f_233555_ = 0.5f;
                
                // Keeps each tentacle's gap from the body, scaled by 0.65. With body 8 and
                // tentacle 16, the body moves to 11 and the tentacle to 11 + 8 × 0.65 = 16.2.
                tentacle.f_104201_ = body.f_104201_ + (originalTentacleY[i] - originalBodyY) * 0.65f;
            }
        } else {
            // Reset
            body.f_233553_ = 1.0f;
            body.f_233554_ = 1.0f;
            body.f_233555_ = 1.0f;
            body.f_104201_ = originalBodyY;
            for (int i = 0; i < 8; i++) {
                ModelPart tentacle = f_103873_[i];
                tentacle.f_233553_ = 1.0f;
                tentacle.f_233554_ = 1.0f;
                tentacle.f_233555_ = 1.0f;
                tentacle.f_104201_ = originalTentacleY[i];
            }
        }
    }
}
