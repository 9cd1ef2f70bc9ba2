// Stand-in for Mojang's RenderSystem: the printing renderer has no tint to set.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void color4f(float red, float green, float blue, float alpha) {
    }
}
