// Stand-in for Minecraft's PacketByteBuf: an in-memory buffer read back in the order written.
package net.minecraft;

import java.util.ArrayDeque;

public class class_2540 {
    final ArrayDeque<Object> data = new ArrayDeque<>();

    public class_2540 method_10804(int value) { data.add(value); return this; }
    public class_2540 method_10814(String value) { data.add(value); return this; }
    public int method_10816() { return (Integer) data.remove(); }
    public String method_19772() { return (String) data.remove(); }
}
