// Stand-in for Minecraft's PlayerContainer: its 46 slots (crafting, armour, 36 of inventory, offhand).
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

public class PlayerContainer {
    public final List<Slot> field_75151_b = new ArrayList<>();

    public PlayerContainer() {
        for (int i = 0; i < 46; i++) {
            field_75151_b.add(new Slot());
        }
    }
}
