/*
 * A 20×20 button drawn from column 234 of IndexScreen.LEFT_TEXTURE, at row 22 or row 2 depending
 * on func_230449_g_(). Every press hands a newly built IndexScreen to func_147108_a, so the caller
 * supplies no action.
 */
package com.meldenix.travelers_index.client.buttons;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class OpenIndexButton extends Button {
	private static final int WIDTH = 20;
	private static final int HEIGHT = 20;
	private static final int LOCATION_X = 234;
	private static final int LOCATION_Y_OFF = 2;
	private static final int LOCATION_Y_ON = 22;

	/**
	 * The size is always the fixed 20×20.
	 */
	public OpenIndexButton(int posX, int posY) {
		// The lambda ignores its button argument, so every instance routes to the same static
		// press().
		super(posX, posY, WIDTH, HEIGHT, new StringTextComponent(""),
				(button) -> OpenIndexButton.press());
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
		func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, LOCATION_X, (this.func_230449_g_() ? LOCATION_Y_ON : LOCATION_Y_OFF), WIDTH, HEIGHT);
	}

	private static void press() {
		// A new screen is built on each press, so it starts on its default "title" page type and
		// keeps no page state from an earlier opening.
		Minecraft.func_71410_x().func_147108_a(new IndexScreen());
	}
}
