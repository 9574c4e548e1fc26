// Stand-in for Minecraft's DrawContext: records what is drawn (formatting codes left out).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> drawn = new ArrayList<>();

    /**
     * The colour is dropped here, while Minecraft fills with it.
     */
    public void method_25294(int x1, int y1, int x2, int y2, int color) { drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2); }
    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) { drawn.add("text centred on " + centerX + "," + y + ": " + text.getString()); }

    public void method_51440(class_327 renderer, class_5348 text, int x, int y, int width, int color) {
        for (class_5481 line : renderer.method_1728(text, width)) { drawn.add("text at " + x + "," + y + ": " + line.line()); y += 9; }
    }
}
