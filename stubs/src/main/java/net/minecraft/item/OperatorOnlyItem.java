// Stand-in for Minecraft's OperatorOnlyItem, the block item of command blocks and the like.
package net.minecraft.item;

import net.minecraft.block.Block;

public class OperatorOnlyItem extends BlockItem {
    public OperatorOnlyItem(Block block) {
        super(block);
    }
}
