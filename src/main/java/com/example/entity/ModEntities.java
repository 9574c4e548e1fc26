/*
 * Registers two mob types in the entity registry under the philosophers_mod namespace when the
 * class is first loaded. Both have a 0.6 by 1.8 size and a tracking range of 64. register reads
 * both static fields, so calling it also triggers that registration before it attaches each type's
 * attributes.
 */
package com.example.entity;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModEntities {

    public static final class_1299<SokratesEntity> SOKRATES = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("philosophers_mod", "sokrates"),
        class_1299.class_1300.<SokratesEntity>method_5903(SokratesEntity::new, class_1311.field_6294)
            .method_17687(0.6f, 1.8f)
            .method_27299(64)
            .method_5905("philosophers_mod:sokrates")
    );

    public static final class_1299<DiogenesEntity> DIOGENES = class_2378.method_10230(
        class_7923.field_41177,
        new class_2960("philosophers_mod", "diogenes"),
        class_1299.class_1300.<DiogenesEntity>method_5903(DiogenesEntity::new, class_1311.field_6294)
            .method_17687(0.6f, 1.8f)
            .method_27299(64)
            .method_5905("philosophers_mod:diogenes")
    );

    /** Registers all entity default attributes. */
    public static void register() {
        // Each type is paired with the attribute builder from its own entity class.
        FabricDefaultAttributeRegistry.register(SOKRATES, SokratesEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(DIOGENES, DiogenesEntity.createAttributes());
    }
}
