package com.example.block;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {

    /**
     * Registration runs in the static initializer, so the block exists only once something has
     * loaded ModBlocks, for example by calling register().
     */
    public static final class_2248 POOP = class_2378.method_10230(
        class_7923.field_41175,
        new class_2960("philosophers_mod", "poop"),
        new PoopBlock(
            class_4970.class_2251.method_9637()
                .method_31710(class_3620.field_16000)
                .method_9626(class_2498.field_11545)
                .method_9618()
                .method_22488()
                .method_9634()
                .method_50012(class_3619.field_15971)
        )
    );

    /** Calling this loads the class and thereby registers the block. */
    public static void register() {}

    /**
     * Poop block — a small stacked blob on the ground.
     */
    public static class PoopBlock extends class_2248 {
        // Stacked blob: wide base (3px) + narrower middle (2px) + narrow top (2px)
        private static final class_265 SHAPE = class_259.method_17786(
            class_2248.method_9541(4, 0, 4, 12, 3, 12),   // wide base  (y 0–3)
            class_2248.method_9541(5, 3, 5, 11, 5, 11),   // mid dome   (y 3–5)
            class_2248.method_9541(6, 5, 6, 10, 7, 10)    // narrow top (y 5–7)
        );

        public PoopBlock(class_4970.class_2251 settings) {
            super(settings);
        }

        @Override
        public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 ctx) {
            // Every state, position and context gets this one shape. The boxes are in sixteenths
            // of a block, so the base spans 4 to 12, which is half the block's width, centred.
            return SHAPE;
        }
    }
}
