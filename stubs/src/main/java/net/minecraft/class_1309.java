// Stand-in for Minecraft's LivingEntity: health from the registered attributes, damage through Fabric's events, main hand.
package net.minecraft;

import java.util.Random;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public class class_1309 extends class_1297 {
    final Random random = new Random();
    float health;
    public boolean blocking;
    class_1799 mainHand = class_1799.field_8037;

    protected class_1309(class_1299<?> type, class_1937 world) { super(type, world); health = (float) attr(class_5134.field_23716); }

    double attr(class_1320 attribute) {
        class_5132.class_5133 registered = FabricDefaultAttributeRegistry.REGISTERED.get(type);
        return registered == null ? attribute.fallback : registered.values.getOrDefault(attribute, attribute.fallback);
    }

    public float method_6032() { return health; }
    public boolean method_6039() { return blocking; }
    public boolean method_6109() { return false; }
    public boolean method_29504() { return health <= 0; }
    public class_5819 method_6051() { return random::nextInt; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : class_1799.field_8037; }
    @Override public boolean method_5805() { return super.method_5805() && health > 0; }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5655() || method_29504()) return false;
        // Any blocking cancels the whole hit, unlike Minecraft's shield, which blocks only from
        // the front; there is no armor and no invulnerability window.
        if (!ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(this, source, amount) || blocking) return false;
        health = Math.max(0, health - amount);
        if (method_29504()) {
            ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(this, source);
            // The entity is removed at once, where Minecraft keeps it for its death animation.
            method_31472();
        }
        return true;
    }
}
