// Stand-in for Minecraft's AbstractBlock and its Settings (which keep collision, instant breaking and piston behaviour).
package net.minecraft;

import java.util.List;

public abstract class class_4970 {
    final class_2251 settings;

    protected class_4970(class_2251 settings) { this.settings = settings; }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return new class_265(List.of(new class_238(0, 0, 0, 1, 1, 1)));
    }

    public static class class_2251 {
        boolean collidable = true, breaksInstantly;
        class_3619 pistonBehavior;

        public static class_2251 method_9637() { return new class_2251(); }
        /**
         * The map colour is ignored here.
         */
        public class_2251 method_31710(class_3620 color) { return this; }
        /**
         * The sound group is dropped.
         */
        public class_2251 method_9626(class_2498 sounds) { return this; }
        /**
         * Does nothing here; Minecraft marks the block non-opaque.
         */
        public class_2251 method_22488() { return this; }
        public class_2251 method_9618() { breaksInstantly = true; return this; }
        public class_2251 method_9634() { collidable = false; return this; }
        public class_2251 method_50012(class_3619 behavior) { pistonBehavior = behavior; return this; }
    }
}
