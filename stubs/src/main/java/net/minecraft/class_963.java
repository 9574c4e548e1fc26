// Stand-in for Minecraft's VillagerEntityRenderer; the start hangs the client mixins' HEAD injections on method_4151.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_963 extends class_927<class_1646, class_572<class_1646>> {
    /**
     * Minecraft has no such list; mixins are woven into the method itself.
     */
    static final List<BiConsumer<class_1646, CallbackInfoReturnable<class_2960>>> HEAD = new ArrayList<>();

    public class_963(class_5617.class_5618 context) { super(context, new class_572<>(null), 0.5f); }
    @Override public class_2960 method_3931(class_1646 villager) { return method_4151(villager); }

    public class_2960 method_4151(class_1646 villager) {
        CallbackInfoReturnable<class_2960> callback = new CallbackInfoReturnable<>("method_4151", true);
        for (BiConsumer<class_1646, CallbackInfoReturnable<class_2960>> injection : HEAD) {
            injection.accept(villager, callback);
            if (callback.isCancelled()) return callback.getReturnValue();
        }
        return new class_2960("minecraft", "textures/entity/villager/villager.png");
    }
}
