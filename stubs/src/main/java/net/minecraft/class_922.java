// Stand-in for Minecraft's LivingEntityRenderer.
package net.minecraft;

public abstract class class_922<T extends class_1309, M extends class_572<T>> extends class_897<T> {
    protected class_922(class_5617.class_5618 context) { super(context); }

    /**
     * Skips Minecraft's distance and visibility checks.
     */
    protected boolean method_4055(T entity) { return super.method_3921(entity); }
}
