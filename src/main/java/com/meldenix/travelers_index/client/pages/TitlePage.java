/*
 * Draws the index's title page: a paged list of mods, twenty per page and ten on each half of the
 * open book. Each mod gets a clickable name and a right-aligned checked/total count that turns
 * gold when both numbers match. init orders the mod list and builds the buttons. previousPage and
 * nextPage wrap around and rebuild every button for the new page. render draws the title, counts
 * and page number each frame, and renderTooltips shows full names for over-long buttons and a
 * percentage over a hovered count. Clicking a name clears this page's buttons and hands that mod
 * to the screen's mod page.
 */
package com.meldenix.travelers_index.client.pages;

import com.meldenix.travelers_index.client.buttons.TextButton;
import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

@OnlyIn(Dist.CLIENT)
public class TitlePage extends Page {
	private final static int POST_TITLE_GAP = 8;
	private final static int NUM_MODS_PER_PAGE = 20;
	/**
	 * Items per mod; its key set decides which mods are listed and how many pages there are.
	 */
	private final HashMap<ModInfo, ArrayList<Item>> allItems;
	/**
	 * Per-mod pair read as [checked, total]; rendering reads both slots for every listed mod, so
	 * each listed mod needs an entry.
	 */
	private final HashMap<ModInfo, Integer[]> counts;
	private List<ModInfo> modList;
	private ArrayList<TextButton> textButtons;

	public TitlePage(IndexScreen screen, HashMap<ModInfo, ArrayList<Item>> allItems,
			HashMap<ModInfo, Integer[]> counts) {
		super(screen);
		this.allItems = allItems;
		this.counts = counts;
	}

	public void init() {
		// The page count comes from the number of mods, not items, since each page holds up to
		// NUM_MODS_PER_PAGE names.
		this.numPages = computePageNumber(allItems.keySet().size(), NUM_MODS_PER_PAGE);
		modList = new ArrayList<ModInfo>(allItems.keySet());
		ModInfo mcInfo = null;
		for (ModInfo mod : modList) {
			if (mod.getNamespace().equals("minecraft")) {
				mcInfo = mod;
				break;
			}
		}
		// Minecraft is always listed first
		Collections.swap(modList, modList.indexOf(mcInfo), 0);
		initChangePageButtons((button) -> {
			previousPage();
		}, (button) -> {
			nextPage();
		}, page, numPages);
		initTextButtons();
	}

	private void initTextButtons() {
		textButtons = new ArrayList<>();
		for (int i = 0; i < NUM_MODS_PER_PAGE; i++) {
			// Slot i on page p maps to list index p*20+i, so page 1, slot 3 is mod 23; slots past
			// the end of the list stay empty.
			int index = (page * NUM_MODS_PER_PAGE) + i;
			if (index < modList.size()) {
				ModInfo mod = modList.get(index);
				String modName = mod.getDisplayName();
				int numModsPerHalfPage = NUM_MODS_PER_PAGE / 2;
				// Slots 0-9 go on the left half and 10-19 on the right, and each half restarts its
				// rows 15 pixels apart below the title gap; slot 12 lands on the right half at
				// (12-10+1)*15 = 45 pixels down.
				boolean onLeftPage = i < numModsPerHalfPage;
				// Gold marks a mod whose checked count equals its total; Integer.equals compares
				// values, where == on boxed numbers outside the small cached range would compare
				// references.
				int color = counts.get(mod)[0].equals(counts.get(mod)[1]) ? 0xFFD700 : 0x000000;
				// The click callback captures this slot's mod, so each button opens its own mod's
				// page.
				TextButton textButton = new TextButton(screen,
						onLeftPage ? screen.pageStartX + PAGE_MARGIN_X : screen.pageStartX + PAGE_MARGIN_X + PAGE_GAP_X,
						onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i + 1) * 15)
								: screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i - numModsPerHalfPage + 1) * 15),
						screen.getStringWidth(modName), modName, color, (button) -> discardAndShowModPage(mod));
				textButtons.add(textButton);
				screen.addButton(textButton);
			}
		}
	}

	private void previousPage() {
		if (numPages > 1) {
			// Going back from the first page wraps to the last.
			if (page == 0) {
				page = numPages - 1;
			} else {
				page--;
			}
			// Buttons are rebuilt from scratch for the new page index: text buttons first, then
			// the change-page buttons, which are then refreshed.
			clearButtons();
			initTextButtons();
			initChangePageButtons((button) -> {
				previousPage();
			}, (button) -> {
				nextPage();
			}, page, numPages);
			updateChangePageButtons();
		}
	}

	private void nextPage() {
		if (numPages > 1) {
			// Advancing from the last page wraps to the first; with one page or fewer nothing
			// changes.
			if (page == numPages - 1) {
				page = 0;
			} else {
				page++;
			}
			clearButtons();
			initTextButtons();
			initChangePageButtons((button) -> {
				previousPage();
			}, (button) -> {
				nextPage();
			}, page, numPages);
			updateChangePageButtons();
		}
	}

	public void render(MatrixStack matrixStack) {
		drawTitle(matrixStack);
		drawModCounts(matrixStack);
		drawPageCount(matrixStack);
	}

	public void renderTooltips(MatrixStack matrixStack, int mouseX, int mouseY) {
		for (TextButton button : textButtons) {
			// A full name is shown as a tooltip only for buttons whose isTooLong flag is set.
			if (button.func_230449_g_() && button.isTooLong) {
				screen.func_238652_a_(matrixStack, (new StringTextComponent(button.text)), mouseX, mouseY);
			}
		}

		for (int i = 0; i < NUM_MODS_PER_PAGE; i++) {
			int index = (page * NUM_MODS_PER_PAGE) + i;
			if (index < modList.size()) {
				ModInfo mod = modList.get(index);
				Integer checked = counts.get(mod)[0];
				Integer total = counts.get(mod)[1];
				// A zero total is treated as 1 for the hover text and the percentage below, so
				// that division never divides by zero.
				if (total == 0) {
					total = 1;
				}
				String string = checked.toString() + "/" + total.toString();
				int numModsPerHalfPage = NUM_MODS_PER_PAGE / 2;
				boolean onLeftPage = i < numModsPerHalfPage;
				// The hover box matches where drawModCounts places the count: right-aligned
				// against the half's right margin, one string height tall, on the same row as the
				// name.
				boolean isHovered = onLeftPage
						? (mouseX >= screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(string)
								&& mouseX < screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT
								&& mouseY >= screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i + 1) * 15)
								&& mouseY < screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i + 1) * 15) + IndexScreen.STRING_HEIGHT)
						: (mouseX >= screen.pageStartX + IndexScreen.TEXTURE_WIDTH + PAGE_GAP_X - PAGE_MARGIN_X_RIGHT
								- screen.getStringWidth(string)
								&& mouseX < screen.pageStartX + IndexScreen.TEXTURE_WIDTH + PAGE_GAP_X
										- PAGE_MARGIN_X_RIGHT
								&& mouseY >= screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP
										+ ((i - numModsPerHalfPage + 1) * 15)
								&& mouseY < screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP
										+ ((i - numModsPerHalfPage + 1) * 15) + IndexScreen.STRING_HEIGHT);
				// Integer division truncates, so 3 of 8 gives 300/8 = 37 percent.
				int percentage = (checked * 100) / total;
				if (isHovered) {
					screen.func_238652_a_(matrixStack, (new StringTextComponent(Integer.toString(percentage) + "%")),
							mouseX, mouseY);
				}
			}
		}
	}

	private void drawTitle(MatrixStack matrixStack) {
		String title = "Traveler's Index";
		// Centred across TEXTURE_WIDTH from pageStartX: x is the start plus half of the space the
		// title's width leaves over.
		screen.drawString(matrixStack, title,
				screen.pageStartX + ((IndexScreen.TEXTURE_WIDTH - screen.getStringWidth(title)) / 2),
				screen.pageStartY + PAGE_MARGIN_Y, -1, 0xCEA35F);
	}

	private void drawModCounts(MatrixStack matrixStack) {
		for (int i = 0; i < NUM_MODS_PER_PAGE; i++) {
			int index = (page * NUM_MODS_PER_PAGE) + i;
			if (index < modList.size()) {
				ModInfo mod = modList.get(index);
				String string = counts.get(mod)[0].toString() + "/" + counts.get(mod)[1].toString();
				int numModsPerHalfPage = NUM_MODS_PER_PAGE / 2;
				boolean onLeftPage = i < numModsPerHalfPage;
				// Counts are right-aligned by subtracting their own width from the half's right
				// edge, so counts of any length end at the same column; they use the same
				// gold-when-complete colour as the name.
				screen.drawString(matrixStack, string,
						onLeftPage
								? screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(string)
								: screen.pageStartX + IndexScreen.TEXTURE_WIDTH + PAGE_GAP_X - PAGE_MARGIN_X_RIGHT
										- screen.getStringWidth(string),
						onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i + 1) * 15)
								: screen.pageStartY + PAGE_MARGIN_Y + POST_TITLE_GAP + ((i - numModsPerHalfPage + 1) * 15),
						-1, counts.get(mod)[0].equals(counts.get(mod)[1]) ? 0xFFD700 : 0x000000);
			}
		}
	}

	private void discardAndShowModPage(ModInfo mod) {
		// Buttons are cleared before the screen switches to the chosen mod's page.
		clearButtons();
		screen.showModPage(mod);
	}

	@Override
	public void clearButtons() {
		// Each text button's flag is reset before the base class does its own clearing; the list
		// itself is replaced on the next initTextButtons.
		for (TextButton button : textButtons) {
			button.field_230694_p_ = false;
		}
		super.clearButtons();
	}
}
