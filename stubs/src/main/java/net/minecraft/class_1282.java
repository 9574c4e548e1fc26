// Stand-in for Minecraft's DamageSource: its attacker and its damage-type tags.
package net.minecraft;

import java.util.List;

public class class_1282 {
    final class_1297 attacker;
    final List<class_6862<?>> tags;

    public class_1282(class_1297 attacker, class_6862<?>... tags) { this.attacker = attacker; this.tags = List.of(tags); }
    public class_1297 method_5529() { return attacker; }
    public boolean method_48789(class_6862<?> tag) { return tags.contains(tag); }
}
