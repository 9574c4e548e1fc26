// Stand-in for Minecraft's MutableText (literal text only).
package net.minecraft;

public class class_5250 implements class_2561 {
    final String text;

    class_5250(String text) { this.text = text; }

    public String getString() { return text; }
}
