// Stand-in for Minecraft's pause menu: Back to Game closes it; Advancements and Statistics are not rebuilt.
package net.minecraft.client.gui.screen;

import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class IngameMenuScreen extends Screen {
    public IngameMenuScreen() {
        super(new TranslationTextComponent("menu.game"));
    }

    @Override
    protected void func_231160_c_() {
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, field_230709_l_ / 4 + 8, 204, 20,
                new StringTextComponent(I18n.func_135052_a("menu.returnToGame")), button -> field_230706_i_.func_147108_a(null)));
        // Advancements and Statistics do nothing when pressed here, unlike Minecraft's menu, which
        // opens their screens.
        func_230480_a_(new Button(field_230708_k_ / 2 - 102, field_230709_l_ / 4 + 32, 98, 20,
                new StringTextComponent(I18n.func_135052_a("gui.advancements")), button -> { }));
        func_230480_a_(new Button(field_230708_k_ / 2 + 4, field_230709_l_ / 4 + 32, 98, 20,
                new StringTextComponent(I18n.func_135052_a("gui.stats")), button -> { }));
    }
}
