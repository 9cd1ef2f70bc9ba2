// Stand-in for Minecraft's SoundHandler: playing a sound prints its name.
package net.minecraft.client.audio;

import net.minecraft.client.Minecraft;

public class SoundHandler {
    public void func_147682_a(SimpleSound sound) {
        Minecraft.func_71410_x().out.println("sound " + sound.sound.name.getPath());
    }
}
