// Stand-in for Minecraft's Entity: position, id, UUID, name tag, velocity, vehicle, removal, data tracker.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    static int nextId = 1;
    final class_1299<?> type;
    final class_1937 world;
    final int id = nextId++;
    final UUID uuid = UUID.randomUUID();
    double x, y, z;
    class_2561 customName;
    boolean nameVisible, removed;
    class_243 velocity = new class_243(0, 0, 0);
    class_1297 vehicle;
    protected final class_2945 field_6011 = new class_2945();

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; method_5693(); }
    protected void method_5693() {}
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    public int method_5628() { return id; }
    public UUID method_5667() { return uuid; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_1937 method_37908() { return world; }
    public void method_5665(class_2561 name) { customName = name; }
    public void method_5880(boolean visible) { nameVisible = visible; }
    public boolean method_5805() { return !removed; }
    public boolean method_5655() { return false; }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    public void method_31472() { removed = true; }
    public boolean method_31481() { return removed; }
    public void method_18799(class_243 v) { velocity = v; }
    public double method_5858(class_1297 o) { return method_19538().method_1025(o.method_19538()); }
    /**
     * Always succeeds, where Minecraft's startRiding can refuse.
     */
    public boolean method_5804(class_1297 vehicle) { this.vehicle = vehicle; return true; }
    /**
     * Yaw and pitch are ignored here, unlike in Minecraft.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }

    public class_238 method_5829() {
        double w = type.width / 2;
        return new class_238(x - w, y, z - w, x + w, y + type.height, z + w);
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.emitted.add("sound " + sound.method_14833() + " from #" + id);
    }

    public void method_5773() {
        // A passenger snaps to its vehicle's exact spot and any other entity moves by its velocity
        // here, while Minecraft's base tick does neither.
        if (vehicle != null) method_5808(vehicle.x, vehicle.y, vehicle.z, 0, 0);
        else method_5808(x + velocity.field_1352, y + velocity.field_1351, z + velocity.field_1350, 0, 0);
    }
}
