// Stand-in for Minecraft's LookControl: remembers what the mob looks at.
package net.minecraft;

public class class_1333 {
    public class_1297 lookingAt;

    public void method_35111(class_1297 entity) { lookingAt = entity; }
}
