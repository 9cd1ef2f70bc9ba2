/*
 * A text-only button that draws its label through IndexScreen.drawString, trimmed to 90 units, in
 * the given colour, or in 0x00AA00 when func_230449_g_() is true. Its func_230988_a_ plays a sound
 * built from SoundEvents.field_219617_ah.
 */
package com.meldenix.travelers_index.client.buttons;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Clickable line of text with no sprite. Its height is always IndexScreen.STRING_HEIGHT.
 */
@OnlyIn(Dist.CLIENT)
public class TextButton extends Button {
	private static final int MAX_WIDTH = 90;
	/**
	 * Set once in the constructor and true when the untrimmed text measures wider than MAX_WIDTH,
	 * which is exactly when drawString will cut it and append "...".
	 */
	public boolean isTooLong;
	public String text;
	private final IndexScreen screen;
	/**
	 * Drawing uses these copies of the constructor position rather than the inherited position
	 * fields.
	 */
	private final int posX;
	private final int posY;
	private final int color;
	public TextButton(IndexScreen screen, int posX, int posY, int width, String text, int color, IPressable buttonAction) {
		super(posX, posY, width, IndexScreen.STRING_HEIGHT, new StringTextComponent(text), buttonAction);
		this.screen = screen;
		this.text = text;
		this.posX = posX;
		this.posY = posY;
		this.isTooLong = screen.getStringWidth(text) > MAX_WIDTH;
		this.color = color;
	}
	
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        // The text is trimmed to MAX_WIDTH no matter what width was passed to the constructor;
        // that width is only handed to Button.
        screen.drawString(matrixStack, this.text, this.posX, this.posY, MAX_WIDTH, (this.func_230449_g_() ? 0x00AA00 : color));
    }
	
	@Override
	public void func_230988_a_(SoundHandler soundHandler) {
		soundHandler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0f));
	}
}
