/*
 * A 16×13 button cut from IndexScreen.LEFT_TEXTURE at column 214, switching between two rows
 * depending on func_230449_g_(). Through func_230988_a_ it plays a sound built from
 * SoundEvents.field_219617_ah. The press action comes from whoever creates it.
 */
package com.meldenix.travelers_index.client.buttons;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SimpleSound;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BackButton extends Button {
	private static final int LOCATION_X = 214;
	private static final int LOCATION_Y_OFF = 7;
	private static final int LOCATION_Y_ON = 21;
	public static final int WIDTH = 16;
	public static final int HEIGHT = 13;

	public BackButton(int posX, int posY, IPressable onPress) {
		// The label is empty because the sprite supplies the whole look, and the given press
		// action is passed straight to Button.
		super(posX, posY, WIDTH, HEIGHT, new StringTextComponent(""), onPress);
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		// Resets the tint to opaque white so a colour left by earlier draw calls does not tint the
		// sprite.
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
		// Uses texture row 21 when func_230449_g_() is true and row 7 otherwise; both regions are
		// WIDTH×HEIGHT at column 214.
		func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, LOCATION_X, (this.func_230449_g_() ? LOCATION_Y_ON : LOCATION_Y_OFF), WIDTH, HEIGHT);
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandler) {
		soundHandler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0f));
	}
}
