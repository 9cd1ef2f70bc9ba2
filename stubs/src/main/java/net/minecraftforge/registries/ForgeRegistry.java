// Stand-in for Forge's item registry: ids in registration order, air being 0.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ForgeRegistry {
    private final List<Item> values = new ArrayList<>();

    public int register(Item item) {
        values.add(item);
        return values.size() - 1;
    }

    public Collection<Item> getValues() {
        return values;
    }

    /**
     * Returns null for an unknown name, while Forge's item registry returns its default, air.
     */
    public Item getValue(ResourceLocation name) {
        for (Item item : values) {
            if (item.getRegistryName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public int getID(Item item) {
        return values.indexOf(item);
    }

    public Item getValue(int id) {
        return id >= 0 && id < values.size() ? values.get(id) : values.get(0);
    }
}
