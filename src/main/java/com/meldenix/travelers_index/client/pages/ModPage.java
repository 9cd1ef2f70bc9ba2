/*
 * Shows one mod's completion split into blocks and other items, with a button per non-empty
 * category and a right-aligned "checked/total" count beside it. init splits items and checklist by
 * whether each entry is a BlockItem, then builds the back and category buttons from the four
 * resulting lists. Counts and buttons turn gold (0xFFD700) when a category's checked and total
 * sizes match, and hovering a count shows its whole-number percentage. A category button clears
 * this page's buttons and asks the screen for an item page with that category's two lists.
 */
package com.meldenix.travelers_index.client.pages;

import com.meldenix.travelers_index.client.buttons.TextButton;
import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;

import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

@OnlyIn(Dist.CLIENT)
public class ModPage extends Page
{
    /**
     * Hides Page.PAGE_MARGIN_Y (18), so the first category row starts 39 pixels below pageStartY.
     */
    private static final int PAGE_MARGIN_Y = 39;

    private final ModInfo modInfo;
    /**
     * items holds the mod's full list and checklist its checked entries; the four category lists
     * are rebuilt from them on every init.
     */
    public ArrayList<Item> items;
    public ArrayList<Item> itemItems;
    public ArrayList<Item> blockItems;
    public ArrayList<Item> checklist;
    public ArrayList<Item> checkedItemItems;
    public ArrayList<Item> checkedBlockItems;
    private TextButton blockButton;
    private TextButton itemButton;

    public ModPage(IndexScreen screen, ModInfo modInfo, ArrayList<Item> items, ArrayList<Item> checklist)
    {
        super(screen);
        this.modInfo = modInfo;
        this.items = items;
        this.checklist = checklist;
    }

    public void init() {
        // The buttons below read the sizes of all four category lists, so both splits must run
        // first.
        computeCategoryLists();
        computeCategoryCounts();

        initBackButton(b -> discardAndShowTitlePage());

        // Both buttons are always built, even when not added, so clearButtons can use them without
        // null checks. The colour becomes 0xFFD700 once the checked count equals the total. That
        // size match means completion only if every checklist entry is also in items.
        blockButton = new TextButton(screen, screen.pageStartX + PAGE_MARGIN_X,
                screen.pageStartY + PAGE_MARGIN_Y,
                screen.getStringWidth("Blocks"),
                "Blocks",
                checkedBlockItems.size() == blockItems.size() ? 0xFFD700 : 0,
                b -> discardAndShowItemPage("block"));
        if(blockItems.size() > 0)
            screen.addButton(blockButton);

        // Items take the first row when there are no blocks, and otherwise the row one
        // STRING_HEIGHT plus STRING_GAP lower.
        itemButton = new TextButton(screen, screen.pageStartX + PAGE_MARGIN_X,
                blockItems.size() == 0 ? screen.pageStartY + PAGE_MARGIN_Y : screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT + IndexScreen.STRING_GAP,
                screen.getStringWidth("Items"),
                "Items",
                checkedItemItems.size() == itemItems.size() ? 0xFFD700 : 0,
                b -> discardAndShowItemPage("item"));
        if(itemItems.size() > 0)
            screen.addButton(itemButton);
    }

    /**
     * Each BlockItem goes to blockItems and everything else to itemItems, keeping the order of
     * items.
     */
    private void computeCategoryLists()
    {
        itemItems = new ArrayList<>();
        blockItems = new ArrayList<>();

        for(Item i : items)
        {
            if(i instanceof BlockItem)
                blockItems.add(i);
            else
                itemItems.add(i);
        }
    }

    /**
     * Applies the same split to checklist, giving the checked entries per category.
     */
    private void computeCategoryCounts()
    {
        checkedItemItems = new ArrayList<>();
        checkedBlockItems = new ArrayList<>();

        for(Item i : checklist)
        {
            if(i instanceof BlockItem)
                checkedBlockItems.add(i);
            else
                checkedItemItems.add(i);
        }
    }

    public void render(MatrixStack matrixStack)
    {
        drawCategoryCounts(matrixStack);
    }

    public void renderTooltips(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        // These strings must match drawCategoryCounts exactly, since their widths set the left
        // edge of each hover box.
        String blockCount = checkedBlockItems.size() + "/" + blockItems.size();
        String itemCount = checkedItemItems.size() + "/" + itemItems.size();

        // The hover box spans from the count's left edge to the right margin, and one
        // STRING_HEIGHT down from the row top.
        boolean isBlockHovered = mouseX >= screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(blockCount) && mouseX < screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT && mouseY >= screen.pageStartY + PAGE_MARGIN_Y && mouseY < screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT;
        // Dividing by 1 when there are no blocks avoids division by zero, and no tooltip shows in
        // that case. Integer division rounds down: 7 of 12 gives 700 / 12 = 58%.
        int blockSize = blockItems.size() == 0 ? 1 : blockItems.size();
        int blockPercentage = checkedBlockItems.size()*100/blockSize;
        if(isBlockHovered && blockItems.size() > 0)
            screen.func_238652_a_(matrixStack, new StringTextComponent(blockPercentage + "%"), mouseX, mouseY);

        // Uses the first row when there are no blocks, matching where drawCategoryCounts puts the
        // item count.
        boolean isItemHovered = blockItems.size() == 0 ? mouseX >= screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(itemCount) && mouseX < screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT && mouseY >= screen.pageStartY + PAGE_MARGIN_Y && mouseY < screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT : mouseX >= screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(itemCount) && mouseX < screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT && mouseY >= screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT + IndexScreen.STRING_GAP && mouseY < screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT + IndexScreen.STRING_GAP + IndexScreen.STRING_HEIGHT;
        int itemSize = itemItems.size() == 0 ? 1 : itemItems.size();
        int itemPercentage = checkedItemItems.size()*100/itemSize;
        if(isItemHovered && itemItems.size() > 0)
            screen.func_238652_a_(matrixStack, new StringTextComponent(itemPercentage + "%"), mouseX, mouseY);
    }

    /**
     * Hides both category buttons, then the back button through Page.clearButtons.
     */
    @Override
    public void clearButtons()
    {
        blockButton.field_230694_p_ = false;
        itemButton.field_230694_p_ = false;
        super.clearButtons();
    }

    private void drawCategoryCounts(MatrixStack matrixStack)
    {
        String blockCount = checkedBlockItems.size() + "/" + blockItems.size();
        String itemCount = checkedItemItems.size() + "/" + itemItems.size();

        // Counts are right-aligned: x is the texture's right edge minus PAGE_MARGIN_X_RIGHT (12)
        // minus the string width. Empty categories draw nothing.
        if(blockItems.size() > 0)
            screen.drawString(matrixStack, blockCount, screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(blockCount), screen.pageStartY + PAGE_MARGIN_Y, -1, checkedBlockItems.size() == blockItems.size() ? 0xFFD700 : 0);
        if(itemItems.size() > 0)
            screen.drawString(matrixStack, itemCount, screen.pageStartX + IndexScreen.TEXTURE_WIDTH - PAGE_MARGIN_X_RIGHT - screen.getStringWidth(itemCount), blockItems.size() == 0 ? screen.pageStartY + PAGE_MARGIN_Y : screen.pageStartY + PAGE_MARGIN_Y + IndexScreen.STRING_HEIGHT + IndexScreen.STRING_GAP, -1, checkedItemItems.size() == itemItems.size() ? 0xFFD700 : 0);
    }

    private void discardAndShowTitlePage()
    {
        clearButtons();
        screen.showTitlePage();
    }

    /**
     * Any category other than "item" selects the block lists.
     */
    private void discardAndShowItemPage(String category)
    {
        clearButtons();
        if(category.equals("item"))
            screen.showItemPage(modInfo, category, itemItems, checkedItemItems);
        else
            screen.showItemPage(modInfo, category, blockItems, checkedBlockItems);
    }
}
