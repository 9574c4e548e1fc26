// Stand-in for Minecraft's EntityAttributes (with the game's base values).
package net.minecraft;

public class class_5134 {
    public static final class_1320 field_23716 = new class_1320(20.0);
    public static final class_1320 field_23719 = new class_1320(0.7);
    public static final class_1320 field_23717 = new class_1320(32.0);
}
