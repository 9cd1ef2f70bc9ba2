/*
 * Listens on the client event bus for screen init events. Only when the screen is an
 * IngameMenuScreen does it add an OpenIndexButton beside the first widget whose message text
 * equals what I18n.func_135052_a returns for "gui.stats".
 */
package com.meldenix.travelers_index.client.gui;

import com.meldenix.travelers_index.client.buttons.OpenIndexButton;

import java.util.List;

import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "travelers_index", value = Dist.CLIENT)
public class OpenIndexButtonHandler {
	@SubscribeEvent
	public static void onGuiInit(GuiScreenEvent.InitGuiEvent event) {
		Screen gui = event.getGui();
		if (gui instanceof IngameMenuScreen) {
			List<Widget> widgets = event.getWidgetList();
			for (Widget widget : widgets) {
				if (widget.func_230458_i_().getString().equals(I18n.func_135052_a("gui.stats"))) {
					// Placed at that widget's field_230690_l_ plus func_230998_h_() plus a 4-unit
					// gap, on the same field_230691_m_. If no widget matches, no button is added.
					OpenIndexButton button = new OpenIndexButton(widget.field_230690_l_ + widget.func_230998_h_() + 4, widget.field_230691_m_);
					event.addWidget(button);
					// Stopping at the first match means at most one button is added per init
					// event.
					break;
				}
			}
		}
	}
}
