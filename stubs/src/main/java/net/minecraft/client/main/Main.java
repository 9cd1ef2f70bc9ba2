// Stand-in for Minecraft's client entry point: a single-player game whose player acts on commands read from
// standard input, one a line, each one game tick; the open screen is rendered after each command.
package net.minecraft.client.main;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.IngameMenuScreen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
    private static final Minecraft MINECRAFT = Minecraft.func_71410_x();
    private static final PrintStream NOWHERE = new PrintStream(new OutputStream() {
        @Override
        public void write(int b) {
        }
    });
    public static World world;
    public static ServerPlayerEntity player;
    private static int mouseX;
    private static int mouseY;

    public static void main(String[] args) throws Exception {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("quit"); line = in.readLine()) {
            run(line);
        }
    }

    /** Loads the mods, makes the world and the player, and logs the player in. */
    public static void start() throws Exception {
        ModLoader.load();
        world = new World();
        player = new ServerPlayerEntity(world);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    /** One command: a game tick, the command's action, then the open screen is rendered. */
    public static void run(String line) {
        String[] words = line.trim().split("\\s+");
        world.time++;
        try {
            switch (words[0]) {
            case "pickup":
                pickup(words[1]);
                break;
            case "give":
                give(words[1]);
                break;
            case "close":
                MinecraftForge.EVENT_BUS.post(new PlayerContainerEvent.Close(player));
                break;
            case "die":
                ServerPlayerEntity original = player;
                player = new ServerPlayerEntity(world);
                MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
                break;
            case "relog":
                relog();
                break;
            case "esc":
                MINECRAFT.func_147108_a(new IngameMenuScreen());
                break;
            case "click":
                hover(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                if (MINECRAFT.screen != null) {
                    MINECRAFT.screen.mouseClicked(mouseX, mouseY);
                }
                break;
            case "hover":
                hover(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "resize":
                MINECRAFT.width = Integer.parseInt(words[1]);
                MINECRAFT.height = Integer.parseInt(words[2]);
                if (MINECRAFT.screen != null) {
                    MINECRAFT.screen.func_231152_a_(MINECRAFT, MINECRAFT.width, MINECRAFT.height);
                }
                break;
            case "":
                break;
            default:
                System.out.println("Unknown command: " + words[0]);
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            System.out.println("Bad arguments: " + line);
        }
        render();
    }

    private static void pickup(String id) {
        ItemStack stack = give(id);
        if (stack != null) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.ItemPickupEvent(player, stack));
        }
    }

    /** Puts the item into the first free inventory slot, with no event; null when it is unknown or there is no room. */
    private static ItemStack give(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) {
            System.out.println("Unknown item: " + id);
            return null;
        }
        for (Slot slot : player.field_71069_bz.field_75151_b.subList(9, 45)) {
            if (slot.stack.func_77973_b() == Items.field_190931_a) {
                slot.stack = new ItemStack(item);
                return slot.stack;
            }
        }
        System.out.println("The inventory is full");
        return null;
    }

    /** The player's save data is written and read back into a new player entity, which logs in. */
    private static void relog() {
        CompoundNBT data = player.save();
        PlayerContainer inventory = player.field_71069_bz;
        MINECRAFT.func_147108_a(null);
        player = new ServerPlayerEntity(world);
        player.load(data);
        player.field_71069_bz = inventory;
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    private static void hover(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    /** Widgets know they are hovered from the frame before, so one frame is drawn unseen before the printed one. */
    private static void render() {
        if (MINECRAFT.screen != null) {
            PrintStream out = MINECRAFT.out;
            MINECRAFT.out = NOWHERE;
            MINECRAFT.screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
            MINECRAFT.out = out;
            MINECRAFT.screen.func_230430_a_(new MatrixStack(), mouseX, mouseY, 0);
        }
    }
}
