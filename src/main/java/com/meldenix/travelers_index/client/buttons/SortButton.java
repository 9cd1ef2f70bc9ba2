/*
 * A 13×10 button drawn from column 203 of IndexScreen.LEFT_TEXTURE, using row 46 when
 * func_230449_g_() is true and row 35 otherwise. It stores the owning IndexScreen and a
 * sort-method string, and leaves the click behaviour to the IPressable it is given. It does not
 * override func_230988_a_, so that behaviour comes from Button.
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
public class SortButton extends Button {
	private static final int LOCATION_X = 203;
	private static final int LOCATION_Y_OFF = 35;
	/**
	 * Rows 35 and 46 are 11 apart and the sprite is 10 high, so the two states never share pixels.
	 */
	private static final int LOCATION_Y_ON = 46;
	public static final int WIDTH = 13;
	public static final int HEIGHT = 10;
	private final IndexScreen screen;
	private final String sortMethod;

	public SortButton(IndexScreen screen, int posX, int posY, String sortMethod, IPressable onPress) {
		super(posX, posY, WIDTH, HEIGHT, new StringTextComponent(""), onPress);
		this.screen = screen;
		this.sortMethod = sortMethod;
	}

	@Override
	public void func_230431_b_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
		func_238474_b_(matrixStack, this.field_230690_l_, this.field_230691_m_, LOCATION_X, this.func_230449_g_() ? LOCATION_Y_ON : LOCATION_Y_OFF, WIDTH, HEIGHT);
	}
}
