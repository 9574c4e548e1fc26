/*
 * Draws any humanoid mob of type T with a player-shaped model taken from the context's model layer
 * and a 0.5 shadow radius. Every entity uses the one texture given at construction.
 */
package com.example.client.renderer;

import net.minecraft.class_1314;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/**
 * Generic renderer for any humanoid philosopher NPC.
 *
 * @param <T> the entity type
 */
public class PhilosopherRenderer<T extends class_1314> extends class_909<T, class_572<T>> {

    private final class_2960 texture;

    public PhilosopherRenderer(class_5617.class_5618 ctx, class_2960 texture) {
        super(ctx, new class_572<>(ctx.method_32167(class_5602.field_27577)), 0.5f);
        this.texture = texture;
    }

    @Override
    public class_2960 method_3931(T entity) {
        return texture;
    }

    /**
     * This hook and method_3921 both return the parent's method_4071 result for the entity, so the
     * two always agree.
     */
    protected boolean method_4055(T entity) {
        return super.method_4071(entity);
    }

    protected boolean method_3921(T entity) {
        return super.method_4071(entity);
    }
}
