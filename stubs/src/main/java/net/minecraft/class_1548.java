// Stand-in for Minecraft's CreeperEntity: fuse speed (-1 idle, 1 igniting); it never explodes here.
package net.minecraft;

public class class_1548 extends class_1308 {
    int fuseSpeed = -1;

    public class_1548(class_1299<? extends class_1548> type, class_1937 world) { super(type, world); }
    public int method_7007() { return fuseSpeed; }
    public void method_7005(int fuseSpeed) { this.fuseSpeed = fuseSpeed; }
}
