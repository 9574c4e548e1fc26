// Stand-in for Minecraft's DamageTypeTags.
package net.minecraft;

public class class_8103 {
    public static final class_6862<?> field_42247 = new class_6862<>();
}
