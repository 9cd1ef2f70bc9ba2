/*
 * A 23×13 page-turn button that serves both directions. isPrevious picks texture row 21 or row 8
 * in IndexScreen.LEFT_TEXTURE. numPages decides both whether the highlighted column is used and
 * whether func_230988_a_ plays its sound. With numPages of 1 or less the button keeps its plain
 * look and stays silent, while the press action passed in is not gated by this class.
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
public class IndexChangePageButton extends Button {
	private static final int WIDTH = 23;
	private static final int HEIGHT = 13;
	private static final int LOCATION_Y_PREVIOUS = 21;
	private static final int LOCATION_Y_NEXT = 8;
	private static final int LOCATION_X_OFF = 167;
	/**
	 * Gives 190, so the highlighted sprite sits directly to the right of the plain one at 167,
	 * each 23 wide.
	 */
	private static final int LOCATION_X_ON = WIDTH + LOCATION_X_OFF;
	private final boolean isPrevious;
	public int page;
	private final int numPages;

	public IndexChangePageButton(int posX, int posY, boolean isPrevious, int page, int numPages, IPressable onPress) {
		super(posX, posY, WIDTH, HEIGHT, new StringTextComponent(""), onPress);
		this.isPrevious = isPrevious;
		this.page = page;
		this.numPages = numPages;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
		// Both halves of the condition reduce to numPages > 1, so either direction is highlighted
		// only when there is more than one page and func_230449_g_() is true.
		boolean highlighted = ((this.isPrevious && numPages > 1) || (!this.isPrevious && numPages > 1)) && this.func_230449_g_();
		// The column shows the highlight state and the row shows the direction, giving four sprite
		// cells in all.
		func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, (highlighted ? LOCATION_X_ON : LOCATION_X_OFF), (this.isPrevious ? LOCATION_Y_PREVIOUS : LOCATION_Y_NEXT), WIDTH, HEIGHT);
	}

	@Override
	public void func_230988_a_(SoundHandler soundHandler) {
		// Stays silent for one page or zero pages, in line with the sprite never taking its
		// highlighted column in that case.
		if (numPages > 1) soundHandler.func_147682_a(SimpleSound.func_184371_a(SoundEvents.field_219617_ah, 1.0f));
	}
}
