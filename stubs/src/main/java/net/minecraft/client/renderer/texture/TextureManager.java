// Stand-in for Minecraft's TextureManager: remembers the bound texture and warns, once, of a missing file.
package net.minecraft.client.renderer.texture;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;

public class TextureManager {
    public ResourceLocation bound;
    private final Set<ResourceLocation> loaded = new HashSet<>();

    public void func_110577_a(ResourceLocation texture) {
        bound = texture;
        if (loaded.add(texture) && getClass().getResource("/assets/" + texture.func_110624_b() + "/" + texture.getPath()) == null) {
            LogManager.getLogger().warn("Failed to load texture: {}", texture);
        }
    }
}
