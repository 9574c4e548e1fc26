// Stand-in for Minecraft's EntityNavigation: walks the mob straight toward an entity or a point until about a block off.
package net.minecraft;

public class class_1408 {
    final class_1308 mob;
    class_1297 target;
    class_243 point;
    double speed;

    class_1408(class_1308 mob) { this.mob = mob; }
    public boolean method_6335(class_1297 target, double speed) { this.target = target; point = null; this.speed = speed; return true; }
    public boolean method_6337(double x, double y, double z, double speed) { point = new class_243(x, y, z); target = null; this.speed = speed; return true; }
    public void method_6340() { target = null; point = null; }

    public void method_6360() {
        if (target == null && point == null) return;
        // The mob steps straight along x and z toward the target, ignoring blocks and height,
        // while Minecraft finds a path first.
        class_243 to = target != null ? target.method_19538() : point;
        double dx = to.field_1352 - mob.x, dz = to.field_1350 - mob.z, distance = Math.sqrt(dx * dx + dz * dz);
        if (distance <= 1.0) { method_6340(); return; }
        double step = Math.min(mob.attr(class_5134.field_23719) * speed, distance - 1.0);
        mob.method_5808(mob.x + dx / distance * step, mob.y, mob.z + dz / distance * step, 0, 0);
    }
}
