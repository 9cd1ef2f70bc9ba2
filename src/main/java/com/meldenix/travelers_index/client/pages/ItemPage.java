/*
 * Lists one category's items for a mod as a paged, two-column checklist of 16 entries per screen,
 * each with an icon, a name tinted green when checked and a checkbox image. init computes the page
 * count, adds the page, back and sort buttons, and puts the items in name order. The sort button
 * steps through alphabetical, checked first, unchecked first and obtainment order. Each handler
 * reorders the items list in place, hides the old button and raises sortFlag so the next render
 * builds a replacement. render and the tooltip methods share one grid layout, deriving each slot's
 * screen position from page and the slot index.
 */
package com.meldenix.travelers_index.client.pages;

import com.meldenix.travelers_index.client.buttons.SortButton;
import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.loading.moddiscovery.ModInfo;

@OnlyIn(Dist.CLIENT)
public class ItemPage extends Page
{
    /**
     * Eight entries go in the left column (slots 0 to 7) and eight in the right (slots 8 to 15);
     * the index into items is page * 16 + slot, so page 1, slot 3 shows items.get(19).
     */
    private static final int NUM_ITEMS_PER_PAGE = 16;

    /**
     * Names are drawn with this width limit, and only names wider than it get a hover tooltip with
     * the full text.
     */
    private static final int STRING_MAX_WIDTH = 90;
    /**
     * Hides Page.PAGE_MARGIN_Y (18) inside this class, so every row here starts 32 pixels below
     * pageStartY.
     */
    private static final int PAGE_MARGIN_Y = 32;
    private static final int STRING_MARGIN_Y = 5;
    /**
     * ITEM_GAP_X is the horizontal offset from an icon to its name; ITEM_GAP_Y is added to
     * IndexScreen.STRING_HEIGHT to give the vertical step between rows.
     */
    private static final int ITEM_GAP_X = 22;
    private static final int ITEM_GAP_Y = 12;

    private static final int SORT_BUTTON_MARGIN_X = 295;
    private static final int SORT_BUTTON_MARGIN_Y = 16;

    /**
     * Source region of LEFT_TEXTURE used for the box drawn around each icon.
     */
    private static final int ITEM_BOX_LOCATION_X = 167;
    private static final int ITEM_BOX_LOCATION_Y = 35;
    private static final int ITEM_BOX_WIDTH = 18;
    private static final int ITEM_BOX_HEIGHT = 18;
    private static final int ITEM_BOX_MARGIN_X = 17;

    /**
     * The checkbox image is taken from x 187 of LEFT_TEXTURE, at y 35 for a checked item and y 45
     * for an unchecked one.
     */
    private static final int CHECKBOX_LOCATION_X = 187;
    private static final int CHECKBOX_LOCATION_Y_CHECKED = 35;
    private static final int CHECKBOX_LOCATION_Y_UNCHECKED = 45;
    private static final int CHECKBOX_WIDTH = 11;
    private static final int CHECKBOX_HEIGHT = 10;
    private static final int CHECKBOX_MARGIN_X_RIGHT = 22;
    private static final int CHECKBOX_MARGIN_Y = 4;

    private SortButton sortButton;
    /**
     * The order currently applied to items; it selects both the handler the sort button gets and
     * the sort tooltip text.
     */
    private String sortMethod = "alphabetical";
    /**
     * Passed to the current sort button; it names the order that the next press applies.
     */
    private String nextSortMethod;
    /**
     * Set by each sort handler and consumed by render, which then replaces the hidden sort button
     * with one for the following order.
     */
    private boolean sortFlag = false;

    private final IndexScreen screen;
    private String category;
    private final ModInfo mod;
    private ArrayList<String> elements;
    private final ArrayList<Item> items;
    /**
     * Membership in this list decides the green text, the checkbox image and the grouping used by
     * three of the four sort orders.
     */
    private final ArrayList<Item> checkedItems;
    /**
     * Values are compared in ascending order by sortByObtainment, and only checked items are
     * looked up.
     */
    private HashMap<Item, Integer> obtentionDates;

    public ItemPage(IndexScreen screen, String category, ModInfo mod, ArrayList<Item> items,
            ArrayList<Item> checkedItems, HashMap<Item, Integer> obtentionDates)
    {
        super(screen);
        this.screen = screen;
        this.category = category;
        this.mod = mod;
        this.items = items;
        this.checkedItems = checkedItems;
        this.obtentionDates = obtentionDates;
    }

    /**
     * Zero items give zero pages and 33 items give 3; the change-page buttons receive the current
     * page and page count when created.
     */
    public void init() {
        numPages = computePageNumber(items.size(), NUM_ITEMS_PER_PAGE);
        initChangePageButtons(b -> previousPage(), b -> nextPage(), page, numPages);
        initBackButton(b -> discardAndShowModPage());

        // Orders items by String comparison of the getString text of each item's func_200295_i
        // result, whatever sortMethod holds. List.sort is stable, so the grouping sorts below keep
        // the order they find inside each group.
        items.sort(Comparator.comparing(i -> i.func_200295_i(new ItemStack(i)).getString()));
        initSortButton();
    }

    /**
     * Maps the current order to the next in the cycle alphabetical, checked_before,
     * unchecked_before, obtainment and back again; the default branch covers "obtainment" and any
     * other value. The new button sits at a fixed offset from the page origin and runs the handler
     * for that next order.
     */
    private void initSortButton()
    {
        Button.IPressable onPress;
        switch(sortMethod)
        {
            case "alphabetical":
                this.nextSortMethod = "checked_before";
                onPress = b -> sortWithCheckedBefore();
                break;
            case "checked_before":
                this.nextSortMethod = "unchecked_before";
                onPress = b -> sortWithUncheckedBefore();
                break;
            case "unchecked_before":
                this.nextSortMethod = "obtainment";
                onPress = b -> sortByObtainment();
                break;
            default:
                this.nextSortMethod = "alphabetical";
                onPress = b -> sortAlphabetically();
                break;
        }

        this.sortButton = new SortButton(screen, screen.pageStartX + SORT_BUTTON_MARGIN_X, screen.pageStartY + SORT_BUTTON_MARGIN_Y, nextSortMethod, onPress);
        screen.addButton(sortButton);
    }

    /**
     * Each sort handler reorders items in place, records the applied order, sets field_230694_p_
     * to false on the old sort button, raises sortFlag for render and returns to the first page.
     */
    private void sortAlphabetically()
    {
        items.sort(Comparator.comparing(i -> i.func_200295_i(new ItemStack(i)).getString()));
        sortMethod = "alphabetical";
        sortButton.field_230694_p_ = false;
        sortFlag = true;
        page = 0;
    }

    /**
     * Checked items come first. The comparator returns 0 inside each group and List.sort is
     * stable, so each group keeps its prior order: [A checked, B, C checked] becomes [A, C, B].
     */
    private void sortWithCheckedBefore()
    {
        items.sort((i1, i2) ->
        {
            if(checkedItems.contains(i1))
            {
                if(checkedItems.contains(i2))
                    return 0;
                else
                    return -1;
            }
            else
            {
                if(checkedItems.contains(i2))
                    return 1;
                else
                    return 0;
            }
        });

        sortMethod = "checked_before";
        sortButton.field_230694_p_ = false;
        sortFlag = true;
        page = 0;
    }

    /**
     * Mirror of sortWithCheckedBefore with unchecked items first: [A checked, B, C checked]
     * becomes [B, A, C].
     */
    private void sortWithUncheckedBefore()
    {
        items.sort((i1, i2) ->
        {
            if(checkedItems.contains(i1))
            {
                if(checkedItems.contains(i2))
                    return 0;
                else
                    return 1;
            }
            else
            {
                if(checkedItems.contains(i2))
                    return -1;
                else
                    return 0;
            }
        });

        sortMethod = "unchecked_before";
        sortButton.field_230694_p_ = false;
        sortFlag = true;
        page = 0;
    }

    /**
     * Checked items come first in ascending obtentionDates value, and unchecked items follow in
     * their prior order. With A at 30 and C at 10, [A checked, B, C checked] becomes [C, A, B].
     */
    private void sortByObtainment()
    {
        items.sort((i1, i2) ->
        {
            if(checkedItems.contains(i1))
            {
                // Both values come from obtentionDates, so every checked item compared here needs
                // an entry in that map.
                if(checkedItems.contains(i2))
                    return obtentionDates.get(i1).compareTo(obtentionDates.get(i2));
                else
                    return -1;
            }
            else
            {
                if(checkedItems.contains(i2))
                    return 1;
                else
                    return 0;
            }
        });

        sortMethod = "obtainment";
        sortButton.field_230694_p_ = false;
        sortFlag = true;
        page = 0;
    }

    /**
     * Wraps round: with 3 pages, page 2 goes to 0. Nothing happens with one page or none, and the
     * change-page buttons are told the new page.
     */
    private void nextPage()
    {
        if(numPages > 1)
        {
            if(page == numPages-1)
                page = 0;
            else
                page++;

            updateChangePageButtons();
        }
    }

    /**
     * Wraps the other way: with 3 pages, page 0 goes to 2.
     */
    private void previousPage()
    {
        if(numPages > 1)
        {
            if(page == 0)
                page = numPages-1;
            else
                page--;

            updateChangePageButtons();
        }
    }

    public void render(MatrixStack matrixStack)
    {
        // The replacement sort button is built here rather than in the press handler, so a press
        // only flags the change and the new button is added on the next render call.
        if(sortFlag)
        {
            initSortButton();
            sortFlag = false;
        }

        drawItemsAndIcons(matrixStack);
        drawPageCount(matrixStack);
    }

    public void renderTooltips(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        renderItemTooltips(matrixStack, mouseX, mouseY);
        renderSortTooltip(matrixStack, mouseX, mouseY);
    }

    /**
     * Hover tests use the same column and row formulas as drawItemsAndIcons, so the two methods
     * must change together.
     */
    private void renderItemTooltips(MatrixStack matrixStack, int mouseX, int mouseY)
    {
        for(int i = 0; i < NUM_ITEMS_PER_PAGE; i++)
        {
            int index = (page * NUM_ITEMS_PER_PAGE) + i;
            // On the last page, slots past the end of items are skipped.
            if(index < items.size())
            {
                Item item = items.get(index);
                String string = item.func_200295_i(new ItemStack(item)).getString();
                int size = screen.getStringWidth(string);
                if(size > STRING_MAX_WIDTH)
                {
                    int numItemsPerHalfPage = NUM_ITEMS_PER_PAGE / 2;
                    // Slots 8 to 15 move PAGE_GAP_X (155) pixels right and restart their row count
                    // at 0, so slot 10 is the third row of the right column.
                    boolean onLeftPage = i < numItemsPerHalfPage;
                    // The hover box covers the drawn name: STRING_MAX_WIDTH wide from the name's x
                    // and STRING_HEIGHT tall from its y.
                    boolean isHovered = onLeftPage ?
                            mouseX >= screen.pageStartX + PAGE_MARGIN_X + ITEM_GAP_X && mouseX < screen.pageStartX + PAGE_MARGIN_X + ITEM_GAP_X + STRING_MAX_WIDTH && mouseY >= screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + i * (IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) && mouseY < screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + i * (IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) + IndexScreen.STRING_HEIGHT
                            : mouseX >= screen.pageStartX + PAGE_GAP_X + PAGE_MARGIN_X + ITEM_GAP_X && mouseX < screen.pageStartX + PAGE_GAP_X + PAGE_MARGIN_X + ITEM_GAP_X + STRING_MAX_WIDTH && mouseY >= screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + (i - numItemsPerHalfPage) * (IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) && mouseY < screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + (i - numItemsPerHalfPage) * (IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) + IndexScreen.STRING_HEIGHT;

                    if(isHovered)
                        screen.func_238652_a_(matrixStack, new StringTextComponent(string), mouseX, mouseY);
                }
            }
        }
    }

    /**
     * The tooltip describes the order already applied, while the button was given nextSortMethod;
     * it appears only while sortButton.func_230449_g_() returns true.
     */
    private void renderSortTooltip(MatrixStack matrixStack, int mouseX, int mouseY) {
        String tooltip;
        switch (sortMethod) {
            case "alphabetical":
                tooltip = "Sorting: Alphabetical";
                break;
            case "checked_before":
                tooltip = "Sorting: Checked before / Alphabetical";
                break;
            case "unchecked_before":
                tooltip = "Sorting: Unchecked before / Alphabetical";
                break;
            default:
                tooltip = "Sorting: Obtainment";
                break;
        }

        if(sortButton.func_230449_g_())
            screen.func_238652_a_(matrixStack, new StringTextComponent(tooltip), mouseX, mouseY);
    }

    /**
     * For each filled slot, draws the name, the icon, the box around it and the checkbox, all
     * placed from the same column choice and row step.
     */
    private void drawItemsAndIcons(MatrixStack matrixStack)
    {
        for(int i = 0; i < NUM_ITEMS_PER_PAGE; i++)
        {
            int index = (page * NUM_ITEMS_PER_PAGE) + i;
            if(index < items.size())
            {
                Item item = items.get(index);
                String string = item.func_200295_i(new ItemStack(item)).getString();
                // Chooses both the name colour (0x00AA00 when checked, 0 otherwise) and which
                // checkbox image is used.
                boolean isChecked = checkedItems.contains(item);
                int numItemsPerHalfPage = NUM_ITEMS_PER_PAGE/2;
                boolean onLeftPage = i < numItemsPerHalfPage;

                //Draw the items
                screen.drawString(matrixStack, string,
                        onLeftPage ? screen.pageStartX + PAGE_MARGIN_X + ITEM_GAP_X : screen.pageStartX + PAGE_GAP_X + PAGE_MARGIN_X + ITEM_GAP_X,
                        onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + i*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) : screen.pageStartY + PAGE_MARGIN_Y + STRING_MARGIN_Y + (i - numItemsPerHalfPage)*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y),
                        STRING_MAX_WIDTH, isChecked ? 0x00AA00 : 0);

                //Draw the item icon
                screen.getMinecraft().func_175599_af().func_175042_a(new ItemStack(item),
                        onLeftPage ? screen.pageStartX + PAGE_MARGIN_X : screen.pageStartX + PAGE_MARGIN_X + PAGE_GAP_X,
                        onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y + i*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) : screen.pageStartY + PAGE_MARGIN_Y + (i - numItemsPerHalfPage)*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y));

                //Draw the item box
                screen.getMinecraft().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
                // Its offsets are the icon's minus 1 on each axis, so the 18 by 18 box starts one
                // pixel up and left of the icon.
                screen.func_238474_b_(matrixStack,
                        onLeftPage ? screen.pageStartX + PAGE_MARGIN_X - 1 : screen.pageStartX + PAGE_GAP_X + PAGE_MARGIN_X - 1,
                        onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y - 1 + i*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) : screen.pageStartY + PAGE_MARGIN_Y - 1 + (i - numItemsPerHalfPage)*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y),
                        ITEM_BOX_LOCATION_X, ITEM_BOX_LOCATION_Y, ITEM_BOX_WIDTH, ITEM_BOX_HEIGHT);

                //Draw the item checkboxes
                screen.getMinecraft().func_110434_K().func_110577_a(IndexScreen.LEFT_TEXTURE);
                // Measured back from the texture's right edge (TEXTURE_WIDTH minus 22) instead of
                // from the left margin, plus PAGE_GAP_X for the right column, and moved down
                // CHECKBOX_MARGIN_Y from the row top.
                screen.func_238474_b_(matrixStack,
                        onLeftPage ? screen.pageStartX + IndexScreen.TEXTURE_WIDTH - CHECKBOX_MARGIN_X_RIGHT : screen.pageStartX + IndexScreen.TEXTURE_WIDTH + PAGE_GAP_X - CHECKBOX_MARGIN_X_RIGHT,
                        onLeftPage ? screen.pageStartY + PAGE_MARGIN_Y + CHECKBOX_MARGIN_Y + i*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y) : screen.pageStartY + PAGE_MARGIN_Y + CHECKBOX_MARGIN_Y + (i - numItemsPerHalfPage)*(IndexScreen.STRING_HEIGHT + ITEM_GAP_Y),
                        CHECKBOX_LOCATION_X, isChecked ? CHECKBOX_LOCATION_Y_CHECKED : CHECKBOX_LOCATION_Y_UNCHECKED, CHECKBOX_WIDTH, CHECKBOX_HEIGHT);
            }
        }
    }

    /**
     * Hides the sort button as well as the shared buttons; sortButton must already exist, which
     * init ensures.
     */
    @Override
    public void clearButtons()
    {
        sortButton.field_230694_p_ = false;
        super.clearButtons();
    }

    /**
     * Clears this page's buttons before the screen switches back to the page for the same mod.
     */
    private void discardAndShowModPage()
    {
        clearButtons();
        screen.showModPage(mod);
    }
}
