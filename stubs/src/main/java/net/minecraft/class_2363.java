// Stand-in for Minecraft's AbstractFurnaceBlock: unlit by default.
package net.minecraft;

public class class_2363 extends class_2248 {
    public static final class_2746 field_11105 = new class_2746();

    public class_2363(class_4970.class_2251 settings) { super(settings); defaultState = (class_2680) defaultState.method_11657(field_11105, false); }
}
