/*
 * Shows a centred dark box holding a title, the wrapped question in white italics inside quotes, a
 * prompt and three answer buttons. The init override computes the layout once into fields that the
 * render override then reads, so render relies on init having run. Each button sends an answer
 * packet with the entity id and its own index (0, 1 or 2) over the answer channel, then closes the
 * screen.
 */
package com.example.client.screen;

import com.example.ModTranslations;
import com.example.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5481;

/**
 * Centered Sokrates dialog — compact box in the middle of the screen.
 */
public class SokratesDialogScreen extends class_437 {

    /**
     * Network id of the entity being answered; it is copied into every answer packet.
     */
    private final int entityId;
    private final String questionText;

    // Layout state computed in init
    private int boxHalf, boxTop, boxBottom;
    private int titleY, textY, wrapW, chooseY;

    public SokratesDialogScreen(int entityId, String questionText) {
        super(class_2561.method_43470("Sokrates"));
        this.entityId = entityId;
        this.questionText = questionText;
    }

    @Override
    protected void method_25426() {
        int cx = this.field_22789 / 2;

        // ── Sizes ──────────────────────────────────────────────────────────────
        boxHalf = Math.min(this.field_22789 / 2 - 10, 120); // half-width of the box
        // The text wrap width leaves 15 px on each side. With the 120 cap that gives 210 px, while
        // the buttons get 220 px.
        wrapW   = boxHalf * 2 - 30;
        int btnW = boxHalf * 2 - 20;
        int btnX = cx - btnW / 2;

        // ── Variable-height question text ──────────────────────────────────────
        java.util.List<class_5481> lines =
                this.field_22793.method_1728(class_2561.method_43470("§f§o\"" + questionText + "\""), wrapW);
        // At least two 9 px lines are reserved, so a one-line question still gets an 18 px slot.
        // For example, 3 wrapped lines give 27 px.
        int textH = Math.max(lines.size(), 2) * 9;

        // ── Box height (everything stacked vertically) ─────────────────────────
        int pad       = 8;
        int gap       = 5;
        int titleH    = 9;
        int chooseH   = 9;
        int btnH      = 20;
        // With two text lines (18 px) the height is 8+9+5+18+5+9+5+20+5+20+5+20+8 = 137 px.
        int boxH = pad + titleH + gap + textH + gap + chooseH + gap
                 + btnH + gap + btnH + gap + btnH + pad;

        // ── Position box near the vertical centre ─────────────────────────────
        boxTop    = this.field_22790 / 2 - boxH / 2;
        boxBottom = boxTop + boxH;

        titleY    = boxTop + pad;
        textY     = titleY + titleH + gap;
        chooseY   = textY  + textH  + gap;
        int btn1Y = chooseY + chooseH + gap;
        int btn2Y = btn1Y   + btnH    + gap;
        int btn3Y = btn2Y   + btnH    + gap;

        // ── Buttons ────────────────────────────────────────────────────────────
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn1")),
                btn -> {
                    // The first button sends index 0; the second and third send 1 and 2.
                    ClientPlayNetworking.send(
                            ModNetworking.ANSWER_CHANNEL,
                            ModNetworking.createAnswerPacket(this.entityId, 0));
                    this.method_25419();
                }).method_46434(btnX, btn1Y, btnW, btnH).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn2")),
                btn -> {
                    ClientPlayNetworking.send(
                            ModNetworking.ANSWER_CHANNEL,
                            ModNetworking.createAnswerPacket(this.entityId, 1));
                    this.method_25419();
                }).method_46434(btnX, btn2Y, btnW, btnH).method_46431());

        this.method_37063(class_4185.method_46430(
                class_2561.method_43470(ModTranslations.get("dialog.btn3")),
                btn -> {
                    ClientPlayNetworking.send(
                            ModNetworking.ANSWER_CHANNEL,
                            ModNetworking.createAnswerPacket(this.entityId, 2));
                    this.method_25419();
                }).method_46434(btnX, btn3Y, btnW, btnH).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int mx, int my, float delta) {
        this.method_25420(ctx);

        int cx = this.field_22789 / 2;

        // ── Box background ─────────────────────────────────────────────────────
        ctx.method_25294(cx - boxHalf, boxTop, cx + boxHalf, boxBottom, 0xDD000000);

        // ── Text ───────────────────────────────────────────────────────────────
        ctx.method_27534(this.field_22793,
                class_2561.method_43470(ModTranslations.get("dialog.title")),
                cx, titleY, 0xFFFFAA00);

        // This uses the same quoted string and width wrapW that init used to count lines, so the
        // drawn text fits the height reserved there.
        ctx.method_51440(this.field_22793,
                class_2561.method_43470("§f§o\"" + questionText + "\""),
                cx - wrapW / 2, textY, wrapW, 0xFFFFFFFF);

        ctx.method_27534(this.field_22793,
                class_2561.method_43470(ModTranslations.get("dialog.choose")),
                cx, chooseY, 0xFFAAAAAA);

        // This is called last, so the buttons added in init are drawn above the box background.
        super.method_25394(ctx, mx, my, delta);
    }

    @Override
    public boolean method_25421() {
        return false; // game keeps running behind the dialog
    }
}
