// Stand-in for Minecraft's MobEntityRenderer (the LivingEntityRenderer level is left out).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_572<T>> extends class_897<T> {
    protected class_927(class_5617.class_5618 context, M model, float shadowRadius) { super(context); }

    protected boolean method_4071(class_1308 mob) { return mob.customName != null && mob.nameVisible; }
}
