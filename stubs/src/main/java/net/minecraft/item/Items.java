// Stand-in for Minecraft's Items: air, the items the mod names, and a few ordinary ones, all registered in order.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.SilverfishBlock;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_221803_eL = block("barrier");
    public static final Item field_221598_z = block("bedrock");
    public static final Item field_151095_cc = register("command_block_minecart", new Item());
    public static final Item field_196180_eI = register("debug_stick", new Item());
    public static final Item field_221736_cd = block("farmland");
    public static final Item field_221906_fk = block("grass_path");
    public static final Item field_192397_db = register("knowledge_book", new Item());
    public static final Item field_185156_bI = register("lingering_potion", new Item());
    public static final Item field_221720_bv = block("petrified_oak_slab");
    public static final Item field_221584_l = block("podzol");
    public static final Item field_151068_bn = register("potion", new Item());
    public static final Item field_196184_dx = block("player_head");
    public static final Item field_221671_bX = block("spawner");
    public static final Item field_185155_bH = register("splash_potion", new Item());
    public static final Item field_221966_go = block("structure_void");
    public static final Item field_221918_fq = block("large_fern");
    public static final Item field_185167_i = register("tipped_arrow", new Item());

    static {
        // Only these few ordinary items exist, unlike Minecraft's full set.
        for (String name : new String[] {"stone", "dirt", "cobblestone", "oak_log", "sand"}) {
            block(name);
        }
        for (String name : new String[] {"diamond", "apple", "stick", "iron_ingot", "bread"}) {
            register(name, new Item());
        }
        // This egg has no entity type or colours, unlike Minecraft's spawn eggs.
        register("pig_spawn_egg", new SpawnEggItem());
        register("command_block", new OperatorOnlyItem(new Block()));
        register("infested_stone", new BlockItem(new SilverfishBlock()));
    }

    /** Registers the vanilla items; called once as the game starts. */
    public static void bootstrap() {
    }

    private static Item block(String name) {
        // Each gets a fresh plain Block, not the registered block of that name as in Minecraft.
        return register(name, new BlockItem(new Block()));
    }

    private static Item register(String name, Item item) {
        ForgeRegistries.ITEMS.register(item.setRegistryName(name));
        return item;
    }
}
