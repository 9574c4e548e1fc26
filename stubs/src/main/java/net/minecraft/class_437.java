// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 title;
    protected class_310 client;
    protected class_327 field_22793 = new class_327();
    public int field_22789, field_22790;
    public final List<class_364> field_22786 = new ArrayList<>();

    protected class_437(class_2561 title) { this.title = title; }
    protected void method_25426() {}
    public boolean method_25421() { return true; }
    public void method_25419() { client.method_1507(null); }
    /**
     * Always one flat fill, where Minecraft draws a gradient or texture.
     */
    public void method_25420(class_332 context) { context.method_25294(0, 0, field_22789, field_22790, 0xC0101010); }
    protected <T extends class_364> T method_37063(T child) { field_22786.add(child); return child; }

    public void method_25423(class_310 client, int width, int height) {
        this.client = client;
        field_22789 = width;
        field_22790 = height;
        field_22786.clear();
        method_25426();
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_364 child : field_22786) if (child instanceof class_4185 button) button.render(context);
    }
}
