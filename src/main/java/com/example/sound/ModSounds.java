/*
 * Registers the muffled_help sound event in class_7923.field_41172 once, when the class is first
 * initialized; calling the empty register() early is enough to trigger that.
 */
package com.example.sound;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_7923;

public class ModSounds {
    public static final class_2960 MUFFLED_HELP_ID = new class_2960("philosophers_mod", "muffled_help");
    
    public static final class_3414 MUFFLED_HELP = class_2378.method_10230(class_7923.field_41172, MUFFLED_HELP_ID, class_3414.method_47908(MUFFLED_HELP_ID));

    public static void register() {
        // Wird aufgerufen, um die statischen Felder zu initialisieren
    }
}
