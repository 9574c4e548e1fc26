// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    final Vector3f color;

    /**
     * The scale is dropped.
     */
    public class_2390(Vector3f color, float scale) { this.color = color; }

    @Override public String toString() { return String.format("dust(%.2f, %.2f, %.2f)", color.x, color.y, color.z); }
}
