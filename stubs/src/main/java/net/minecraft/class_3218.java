// Stand-in for Minecraft's ServerWorld: records the particles it is asked to show.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;

    public class_3218(MinecraftServer server) { this.server = server; }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        emitted.add(String.format("particles %s x%d at (%.1f, %.1f, %.1f)", particle, count, x, y, z));
        return count;
    }
}
