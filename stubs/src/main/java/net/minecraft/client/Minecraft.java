// Stand-in for Minecraft's client: the current screen, a 427x240 GUI-scaled window, and where the renderer prints.
package net.minecraft.client;

import java.io.PrintStream;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Screen screen;
    public int width = 427;
    public int height = 240;
    public PrintStream out = System.out;
    public final FontRenderer font = new FontRenderer();
    public final SoundHandler sounds = new SoundHandler();
    private final TextureManager textures = new TextureManager();
    private final ItemRenderer items = new ItemRenderer();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * This only stores the screen and inits it at the fixed 427x240 size; Minecraft's own method
     * also does more, such as posting Forge's GuiOpenEvent.
     */
    public void func_147108_a(Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, width, height);
        }
    }

    public TextureManager func_110434_K() {
        return textures;
    }

    public ItemRenderer func_175599_af() {
        return items;
    }
}
