// Stand-in for Minecraft's BoatEntity: rides by its velocity and carries a passenger.
package net.minecraft;

public class class_1690 extends class_1297 {
    public class_1690(class_1937 world, double x, double y, double z) {
        super(class_1299.BOAT, world);
        method_5808(x, y, z, 0, 0);
    }
}
