// Stand-in for Minecraft's SoundEvents: the two sounds the GUI plays.
package net.minecraft.util;

public class SoundEvents {
    public static final SoundEvent field_219617_ah = new SoundEvent(new ResourceLocation("item.book.page_turn"));
    public static final SoundEvent UI_BUTTON_CLICK = new SoundEvent(new ResourceLocation("ui.button.click"));
}
