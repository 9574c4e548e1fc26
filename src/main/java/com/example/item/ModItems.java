package com.example.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModItems {

    /**
     * Registration runs in the static initializer, so the item exists once something has loaded
     * ModItems, for example by calling register().
     */
    public static final class_1792 DUCT_TAPE = class_2378.method_10230(
        class_7923.field_41178,
        new class_2960("philosophers_mod", "duct_tape"),
        new class_1792(new class_1792.class_1793())
    );

    /** Calling this loads the class and thereby registers the item. */
    public static void register() {}
}
