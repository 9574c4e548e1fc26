// Stand-in for Minecraft's World: flat ground (surface y=64), a block map (absent = air) and the entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class class_1937 implements class_1922 {
    public final List<class_1297> entities = new ArrayList<>();
    public final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<String> emitted = new ArrayList<>();

    public boolean method_8608() { return !(this instanceof class_3218); }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }
    /**
     * Always stores the state and returns true, with no bounds check or update flags.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) { blocks.put(pos, state); return true; }
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_1297 method_8469(int id) { return entities.stream().filter(e -> e.id == id).findFirst().orElse(null); }
    public class_1657 method_18470(UUID uuid) { return method_8390(class_1657.class, null, p -> p.uuid.equals(uuid)).stream().findFirst().orElse(null); }
    public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) { return method_8390(type, box, e -> true); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 e : entities) {
            if (type.isInstance(e) && !e.removed && (box == null || box.method_994(e.method_5829())) && predicate.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    public class_2338 method_8598(class_2902.class_2903 heightmap, class_2338 pos) {
        // The heightmap type is ignored: ground is flat at 64, and any stored block, air included,
        // raises the top.
        int y = 64;
        for (class_2338 b : blocks.keySet()) if (b.x() == pos.x() && b.z() == pos.z()) y = Math.max(y, b.y() + 1);
        return new class_2338(pos.x(), y, pos.z());
    }
}
