/*
 * A two-page book screen that, on init, sorts every registered item under the mod whose namespace
 * matches it and drops blacklisted mods and items. It also records which of those items appear in
 * the shared static checklist, along with the Integer each one maps to. The resulting maps go to
 * one of three page objects, chosen by the pageType string, and the screen hands rendering,
 * tooltips and resize re-layout to that page. Pages switch through showTitlePage, showModPage or
 * showItemPage, each of which replaces the page object and calls its init. Text for all pages is
 * measured and trimmed here.
 */
package com.meldenix.travelers_index.client.gui;

import com.meldenix.travelers_index.client.pages.ItemPage;
import com.meldenix.travelers_index.client.pages.ModPage;
import com.meldenix.travelers_index.client.pages.TitlePage;
import com.meldenix.travelers_index.client.util.ItemBlacklist;
import com.meldenix.travelers_index.config.TravelersIndexConfig;
import com.meldenix.travelers_index.data.ItemChecklist;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public class IndexScreen extends Screen {
	/**
	 * Selects the active page. "title" and "mod" match by name, and any other value, such as
	 * "item", falls through to itemPage, so that field must already be set when such a value is in
	 * use.
	 */
	private String pageType = "title";
	private TitlePage titlePage;
	private ModPage modPage;
	private ItemPage itemPage;
	public static final int TEXTURE_HEIGHT = 228;
	public static final int TEXTURE_WIDTH = 163;
	/**
	 * Left edge of the book, centred on a 324-unit span. For a width of 500 it is (500 - 324) / 2
	 * = 88, and the right half starts TEXTURE_WIDTH further on.
	 */
	public int pageStartX;
	public int pageStartY = 2;
	public static final int STRING_GAP = 6;
	public static final int STRING_HEIGHT = 9;
	/**
	 * Static and read by initChecklist, so it must be assigned before this screen is initialised,
	 * or the first getChecklist() call throws NullPointerException.
	 */
	public static ItemChecklist checklist;
	public HashMap<ModInfo, ArrayList<Item>> orderedChecklist;
	public HashMap<Item, Integer> obtainmentDates;
	public HashMap<ModInfo, ArrayList<Item>> allItems;
	/**
	 * Holds per mod {checked count, total count}; for example, 3 of 10 kept items found in the
	 * checklist gives {3, 10}.
	 */
	public HashMap<ModInfo, Integer[]> counts;
	public static final ResourceLocation LEFT_TEXTURE = new ResourceLocation("travelers_index", "textures/gui/index_left.png");
	public static final ResourceLocation RIGHT_TEXTURE = new ResourceLocation("travelers_index", "textures/gui/index_right.png");

	public IndexScreen() {
		super(new StringTextComponent("travelers_index"));
	}

	@Override
	protected void func_231160_c_() {
		// The maps must exist before the title page is built, because it receives allItems and
		// counts.
		this.initChecklist();
		this.pageStartX = (this.field_230708_k_ - 324) / 2;
		titlePage = new TitlePage(this, allItems, counts);
		titlePage.init();
	}

	private void initChecklist() {
		orderedChecklist = new HashMap<ModInfo, ArrayList<Item>>();
		obtainmentDates = new HashMap<Item, Integer>();
		allItems = new HashMap<ModInfo, ArrayList<Item>>();
		counts = new HashMap<ModInfo, Integer[]>();
		// All four maps are rebuilt from scratch on each call, and every registered item is
		// checked once per mod, so the cost grows with mods times items.
		for (ModInfo mod : ModList.get().getMods()) {
			if (!TravelersIndexConfig.blackListedMods.contains(mod.getModId())) {
				ArrayList<Item> modChecklist = new ArrayList<Item>();
				ArrayList<Item> allModItems = new ArrayList<Item>();
				Integer[] count = new Integer[2];
				for (Item item : ForgeRegistries.ITEMS.getValues()) {
					// An item is kept only if its registry name string is not blacklisted in the
					// config, it is not in ItemBlacklist.INSTANCE, and the func_110624_b() of its
					// registry name equals the mod's namespace.
					if ((!TravelersIndexConfig.blackListedItems.contains(item.getRegistryName().toString()))
					&& (!ItemBlacklist.INSTANCE.contains(item))
					&& (item.getRegistryName().func_110624_b().equals(mod.getNamespace()))) {
						allModItems.add(item);
						// An item counts as checked when the checklist map holds it, and its
						// mapped value is copied into obtainmentDates.
						if (checklist.getChecklist().containsKey(item)) {
							modChecklist.add(item);
							obtainmentDates.put(item, checklist.getChecklist().get(item));
						}
					}
				}
				// Mods with no kept items get no entry in orderedChecklist, allItems or counts, so
				// the pages never receive them.
				if (allModItems.size() > 0) {
					count[0] = modChecklist.size();
					count[1] = allModItems.size();
					orderedChecklist.put(mod, modChecklist);
					allItems.put(mod, allModItems);
					counts.put(mod, count);
				}
			}
		}
	}

	@Override
	public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(matrixStack);
		RenderSystem.color4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.showBookTexture(matrixStack);
		// The draw order is the book halves, then the active page, then its tooltips, and finally
		// the superclass pass.
		switch(pageType) {
		case "title":
			titlePage.render(matrixStack);
			break;
		case "mod":
			modPage.render(matrixStack);
			break;
		default:
			itemPage.render(matrixStack);
			break;
		}
		this.renderTooltips(matrixStack, mouseX, mouseY);
		super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
	}
	
	public void renderTooltips(MatrixStack matrixStack, int mouseX, int mouseY) {
		switch(pageType) {
		case "title":
			titlePage.renderTooltips(matrixStack, mouseX, mouseY);
			break;
		case "mod":
			modPage.renderTooltips(matrixStack, mouseX, mouseY);
			break;
		default:
			itemPage.renderTooltips(matrixStack, mouseX, mouseY);
			break;
		}
	}

	@Override
	public void func_231152_a_(Minecraft minecraft, int width, int height) {
		this.field_230706_i_ = minecraft;
		this.field_230708_k_ = width;
		this.field_230709_l_ = height;
		// Only the layout is redone here. The checklist maps are not rebuilt, and only the active
		// page drops its buttons and re-creates them against the new pageStartX.
		this.pageStartX = (this.field_230708_k_ - 324) / 2;
		switch(pageType) {
		case "title":
			titlePage.clearButtons();
			titlePage.init();
			break;
		case "mod":
			modPage.clearButtons();
			modPage.init();
			break;
		default:
			itemPage.clearButtons();
			itemPage.init();
			break;
		}
	}

	public void drawString(MatrixStack matrixStack, String text, int posX, int posY, int maxWidth, int color) {
		String trimmedString;
		// A negative maxWidth turns trimming off.
		if (maxWidth < 0) {
			trimmedString = text;
		} else {
			trimmedString = text;
			boolean trimmed = false;
			// Drops one character at a time until the text fits, then appends "...", so a trimmed
			// string can end up wider than maxWidth by the width of the ellipsis.
			while(getStringWidth(trimmedString) > maxWidth) {
				trimmedString = trimmedString.substring(0, trimmedString.length() - 1);
				trimmed = true;
			}
			if (trimmed) {
				trimmedString += "...";
			}
		}
		this.field_230712_o_.func_238421_b_(matrixStack, trimmedString, posX, posY, color);
	}

	public int getStringWidth(String text) {
		// Shared by the trimming loop in drawString and by TextButton.isTooLong, so both measure
		// text the same way.
		return this.field_230712_o_.func_78256_a(this.field_230712_o_.func_78260_a() ? this.field_230712_o_.func_147647_b(text) : text);
	}

	private void showBookTexture(MatrixStack matrixStack) {
		this.field_230706_i_.func_110434_K().func_110577_a(LEFT_TEXTURE);
		// The two halves come from separate textures, each TEXTURE_WIDTH×TEXTURE_HEIGHT taken from
		// its top-left corner, and are placed side by side.
		func_238474_b_(matrixStack, this.pageStartX, pageStartY, 0, 0, TEXTURE_WIDTH, TEXTURE_HEIGHT);
		this.field_230706_i_.func_110434_K().func_110577_a(RIGHT_TEXTURE);
		func_238474_b_(matrixStack, this.pageStartX + TEXTURE_WIDTH, pageStartY, 0, 0, TEXTURE_WIDTH, TEXTURE_HEIGHT);
	}
	
	/**
	 * Lets the page objects register their buttons on this screen.
	 */
	public <T extends Button> void addButton(T button) {
		super.func_230480_a_(button);
	}
	
	public void showTitlePage() {
		pageType = "title";
		titlePage = new TitlePage(this, allItems, counts);
		titlePage.init();
	}
	
	public void showModPage(ModInfo mod) {
		pageType = "mod";
		// The mod must be one of the keys built by initChecklist; otherwise both lists passed to
		// ModPage are null.
		modPage = new ModPage(this, mod, allItems.get(mod), orderedChecklist.get(mod));
		modPage.init();
	}
	
	public void showItemPage(ModInfo mod, String category, ArrayList<Item> items, ArrayList<Item> checkedItems) {
		pageType = "item";
		// All item pages share the single obtainmentDates map built at init.
		itemPage = new ItemPage(this, category, mod, items, checkedItems, obtainmentDates);
		itemPage.init();
	}
}
