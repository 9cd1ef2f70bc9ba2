// Stand-in for Minecraft's SimpleSound: a sound to play, with no position.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public class SimpleSound {
    public final SoundEvent sound;

    private SimpleSound(SoundEvent sound) {
        this.sound = sound;
    }

    public static SimpleSound func_184371_a(SoundEvent sound, float pitch) {
        return new SimpleSound(sound);
    }
}
