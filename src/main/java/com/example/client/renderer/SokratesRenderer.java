package com.example.client.renderer;

import com.example.entity.SokratesEntity;

import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_909;

/**
 * Client-side renderer for {@link SokratesEntity}.
 *
 * <p>Renders the entity using the vanilla player model template with the texture
 * {@code philosophers_mod:textures/entity/sokrates.png}, or
 * {@code philosophers_mod:textures/entity/sokrates_muted.png} while the entity is muted.</p>
 */
public class SokratesRenderer extends class_909<SokratesEntity, class_572<SokratesEntity>> {

    private static final class_2960 NORMAL_TEXTURE =
        new class_2960("philosophers_mod", "textures/entity/sokrates.png");

    private static final class_2960 MUTED_TEXTURE =
        new class_2960("philosophers_mod", "textures/entity/sokrates_muted.png");

    public SokratesRenderer(class_5617.class_5618 ctx) {
        // This is built like PhilosopherRenderer but kept separate because the texture depends on
        // the entity, not on the renderer.
        super(ctx, new class_572<>(ctx.method_32167(class_5602.field_27577)), 0.5f);
    }

    @Override
    public class_2960 method_3931(SokratesEntity entity) {
        // The texture is chosen on every call, so it swaps as soon as isMuted() changes, with no
        // cached state here.
        return entity.isMuted() ? MUTED_TEXTURE : NORMAL_TEXTURE;
    }

    protected boolean method_4055(SokratesEntity entity) {
        return super.method_4071(entity);
    }

    protected boolean method_3921(SokratesEntity entity) {
        return super.method_4071(entity);
    }
}
