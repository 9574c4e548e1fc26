/*
 * Defines three channel identifiers and builds the buffers sent on them. Question packets carry an
 * entity id and then the question text, crash packets carry nothing, and answer packets carry an
 * entity id and then an answer index.
 */
package com.example.network;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_2540;
import net.minecraft.class_2960;

public class ModNetworking {
    public static final class_2960 QUESTION_CHANNEL = new class_2960("philosophers_mod", "sokrates_question");
    public static final class_2960 CRASH_CHANNEL = new class_2960("philosophers_mod", "sokrates_crash");
    public static final class_2960 ANSWER_CHANNEL = new class_2960("philosophers_mod", "sokrates_answer");

    /**
     * The reader must read the fields in the order they are written here: the int first, then the
     * string.
     */
    public static class_2540 createQuestionPacket(int entityId, String questionText) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(entityId);
        buf.method_10814(questionText);
        return buf;
    }

    public static class_2540 createCrashPacket() {
        return PacketByteBufs.create();
    }

    public static class_2540 createAnswerPacket(int entityId, int answerIndex) {
        class_2540 buf = PacketByteBufs.create();
        buf.method_10804(entityId);
        buf.method_10804(answerIndex);
        return buf;
    }
}
