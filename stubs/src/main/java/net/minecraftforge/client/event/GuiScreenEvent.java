// Stand-in for Forge's GuiScreenEvent: InitGuiEvent.Post is posted after a screen's init; what its listeners add
// joins the screen.
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;

    public GuiScreenEvent(Screen gui) {
        this.gui = gui;
    }

    public Screen getGui() {
        return gui;
    }

    public static class InitGuiEvent extends GuiScreenEvent {
        private final List<Widget> widgets;
        public final List<Widget> added = new ArrayList<>();

        public InitGuiEvent(Screen gui, List<Widget> widgets) {
            super(gui);
            this.widgets = widgets;
        }

        public List<Widget> getWidgetList() {
            return widgets;
        }

        public void addWidget(Widget widget) {
            // The widget is only collected here and never joins getWidgetList, unlike Forge, which
            // hands it to the screen at once.
            added.add(widget);
        }

        public static class Post extends InitGuiEvent {
            public Post(Screen gui, List<Widget> widgets) {
                super(gui, widgets);
            }
        }
    }
}
