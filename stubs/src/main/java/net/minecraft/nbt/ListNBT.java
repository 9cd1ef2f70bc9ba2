// Stand-in for Minecraft's ListNBT: a list of tags; a missing compound reads as an empty one.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListNBT extends ArrayList<INBT> implements INBT {
    public CompoundNBT func_150305_b(int index) {
        return index < size() && get(index) instanceof CompoundNBT ? (CompoundNBT) get(index) : new CompoundNBT();
    }
}
