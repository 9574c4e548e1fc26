// Stand-in for Minecraft's EntityType with its Builder and EntityFactory; the game's own types are named plainly.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1646> VILLAGER = new class_1299<>(0.6f, 1.95f, "minecraft:villager");
    public static final class_1299<class_1548> CREEPER = new class_1299<>(0.6f, 1.7f, "minecraft:creeper");
    public static final class_1299<?> BOAT = new class_1299<>(1.375f, 0.5625f, "minecraft:boat");
    public static final class_1299<?> PLAYER = new class_1299<>(0.6f, 1.8f, "minecraft:player");
    final float width, height;
    final String name;

    class_1299(float width, float height, String name) { this.width = width; this.height = height; this.name = name; }

    public static class class_1300<T extends class_1297> {
        float width, height;

        /**
         * The factory and group are dropped, so a built type cannot create entities, unlike
         * Minecraft's builder.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(); }
        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        /**
         * The tracking range is ignored.
         */
        public class_1300<T> method_27299(int range) { return this; }
        public class_1299<T> method_5905(String id) { return new class_1299<>(width, height, id); }
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }
}
