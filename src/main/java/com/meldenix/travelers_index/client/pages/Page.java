/*
 * Base for index pages that holds the shared screen, the zero-based page index and page count, and
 * the back and change-page buttons that subclasses create when they need them. It supplies ceiling
 * page counting, a centred "page/total" label, and a clearButtons that hides only the buttons that
 * were created.
 */
package com.meldenix.travelers_index.client.pages;

import com.meldenix.travelers_index.client.buttons.BackButton;
import com.meldenix.travelers_index.client.buttons.IndexChangePageButton;
import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public abstract class Page
{
    /**
     * Offsets from the screen's page origin; PAGE_GAP_X is the horizontal shift from the left
     * column to the right.
     */
    public static final int PAGE_MARGIN_X = 18;
    public static final int PAGE_MARGIN_Y = 18;
    public static final int PAGE_MARGIN_X_RIGHT = 12;
    protected static final int PAGE_GAP_X = 155;

    private static final int BACK_BUTTON_MARGIN_Y = 14;
    private static final int PREVIOUS_BUTTON_MARGIN_X = 25;
    private static final int NEXT_BUTTON_MARGIN_X = 282;
    private static final int CHANGE_BUTTONS_MARGIN_Y = 204;
    private static final int PAGE_NUM_MARGIN_X = 244;
    private static final int PAGE_NUM_MARGIN_Y = 16;

    protected IndexScreen screen;
    /**
     * Zero-based; drawPageCount shows it plus one.
     */
    protected int page = 0;
    protected int numPages;
    protected BackButton backButton;
    protected IndexChangePageButton previousButton;
    protected IndexChangePageButton nextButton;

    public Page(IndexScreen screen)
    {
        this.screen = screen;
    }

    public void initBackButton(Button.IPressable onPress)
    {
        backButton = new BackButton(screen.pageStartX + PAGE_MARGIN_X, screen.pageStartY + BACK_BUTTON_MARGIN_Y, onPress);
        screen.addButton(backButton);
    }

    /**
     * The buttons receive page and numPages only here; later page changes reach them through
     * updateChangePageButtons, which sets page alone.
     */
    public void initChangePageButtons(Button.IPressable onPressPrevious, Button.IPressable onPressNext, int page, int numPages)
    {
        previousButton = new IndexChangePageButton(screen.pageStartX + PREVIOUS_BUTTON_MARGIN_X, screen.pageStartY + CHANGE_BUTTONS_MARGIN_Y, true, page, numPages, onPressPrevious);
        nextButton = new IndexChangePageButton(screen.pageStartX + NEXT_BUTTON_MARGIN_X, screen.pageStartY + CHANGE_BUTTONS_MARGIN_Y, false, page, numPages, onPressNext);
        screen.addButton(previousButton);
        screen.addButton(nextButton);
    }

    protected void updateChangePageButtons()
    {
        previousButton.page = page;
        nextButton.page = page;
    }

    /**
     * Ceiling division: 33 entries at 16 per page give 2 remainder 1, so 3 pages; 32 give 2 and 0
     * give 0.
     */
    protected int computePageNumber(int numEntries, int numEntriesPerPage)
    {
        return (numEntries % numEntriesPerPage == 0) ? (numEntries / numEntriesPerPage) : (numEntries / numEntriesPerPage + 1);
    }

    protected void drawPageCount(MatrixStack matrixStack)
    {
        String string = (page + 1) + "/" + numPages;
        // Subtracting half the string width centres the label on x offset 244.
        screen.drawString(matrixStack, string, screen.pageStartX + PAGE_NUM_MARGIN_X - (screen.getStringWidth(string) / 2), screen.pageStartY + PAGE_NUM_MARGIN_Y, -1, 0);
    }

    /**
     * The null checks allow subclasses that never create some of these buttons, such as a page
     * without change-page buttons.
     */
    public void clearButtons()
    {
        if(backButton != null)
            backButton.field_230694_p_ = false;

        if(previousButton != null)
            previousButton.field_230694_p_ = false;

        if(nextButton != null)
            nextButton.field_230694_p_ = false;
    }
}
