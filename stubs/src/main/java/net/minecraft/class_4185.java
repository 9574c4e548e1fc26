// Stand-in for Minecraft's ButtonWidget with its Builder and PressAction.
package net.minecraft;

public class class_4185 implements class_364 {
    final class_7840 b;

    class_4185(class_7840 b) { this.b = b; }
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); }
    public void method_25306() { b.onPress.onPress(this); }
    /**
     * Records the label and bounds instead of drawing the button.
     */
    void render(class_332 context) { context.drawn.add("button [" + b.message.getString() + "] at " + b.x + "," + b.y + " size " + b.width + "x" + b.height); }

    public static class class_7840 {
        final class_2561 message;
        final class_4241 onPress;
        int x, y, width = 150, height = 20;

        class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }
        public class_4185 method_46431() { return new class_4185(this); }
        public class_7840 method_46434(int x, int y, int width, int height) { this.x = x; this.y = y; this.width = width; this.height = height; return this; }
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
