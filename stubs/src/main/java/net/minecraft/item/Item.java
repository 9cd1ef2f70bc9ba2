// Stand-in for Minecraft's Item: its registry name, id and translated name.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private ResourceLocation registryName;

    public Item setRegistryName(String name) {
        // This neither refuses a second name nor adds the active mod's namespace, as Forge does,
        // so a name without one gets minecraft.
        registryName = new ResourceLocation(name);
        return this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public ITextComponent func_200295_i(ItemStack stack) {
        return new TranslationTextComponent((this instanceof BlockItem ? "block." : "item.")
                + registryName.func_110624_b() + "." + registryName.getPath());
    }

    public static int func_150891_b(Item item) {
        return ForgeRegistries.ITEMS.getID(item);
    }

    public static Item func_150899_d(int id) {
        return ForgeRegistries.ITEMS.getValue(id);
    }
}
