// Stand-in for Minecraft's SilverfishBlock, the block of the infested blocks.
package net.minecraft.block;

public class SilverfishBlock extends Block {
}
