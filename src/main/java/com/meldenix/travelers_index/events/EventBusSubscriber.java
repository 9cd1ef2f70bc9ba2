/*
 * Keeps each player's item checklist capability filled and mirrors it to that player's client.
 * Login creates the map if it is null and then sends it. Pickups and container closes add any item
 * not yet in the map, tagged with an int taken when the item is first seen, and then resend the
 * whole map. Cloning hands the old entity's map to the new one. Every handler fetches the
 * capability and throws IllegalStateException when it is absent.
 */
package com.meldenix.travelers_index.events;

import com.meldenix.travelers_index.data.ItemChecklist;
import com.meldenix.travelers_index.data.ItemChecklistProvider;
import com.meldenix.travelers_index.network.PacketHandler;
import com.meldenix.travelers_index.network.SendCheckListToClientPacket;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "travelers_index", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EventBusSubscriber {

    @SubscribeEvent
    public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The cast to ServerPlayerEntity in the send below assumes this event is raised for a
        // server-side player.
        PlayerEntity player = event.getPlayer();
        ItemChecklist checklist = player.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY).orElseThrow(IllegalStateException::new);
        // A null map means the capability has not been set up yet, and init must run before the
        // packet is built so that encode has a map to iterate.
        if (checklist.getChecklist() == null) checklist.init();
        PacketHandler.HANDLER.send(
                PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player ),
                new SendCheckListToClientPacket(checklist)
        );
    }

    @SubscribeEvent
    public static void onItemPickedUp(PlayerEvent.ItemPickupEvent event) {
        PlayerEntity player = event.getPlayer();
        ItemChecklist checklist = player.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY, null).orElseThrow(IllegalStateException::new);
        Item item = event.getStack().func_77973_b();
        if (checklist.getChecklist() != null) {
            // Only the first pickup of an item is stored, so its recorded time never moves forward
            // on later pickups.
            if (checklist.getChecklist().containsKey(item) == false) {
                // The modulo keeps the value inside int range before the narrowing cast, so a
                // value of Integer.MAX_VALUE + 5 is stored as 5.
                int time = (int) (event.getPlayer().field_70170_p.func_82737_E() % Integer.MAX_VALUE);
                checklist.getChecklist().put(item, time);
            }

            // The whole map is resent on every pickup, even when nothing was added, but while the
            // map is null nothing is recorded or sent.
            PacketHandler.HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player ),
                    new SendCheckListToClientPacket(checklist)
            );
        }
    }

    @SubscribeEvent
    public static void onPlayerContainerClosed(PlayerContainerEvent.Close event) {
        PlayerEntity player = event.getPlayer();
        ItemChecklist checklist = player.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY, null).orElseThrow(IllegalStateException::new);
        PlayerContainer inventory = player.field_71069_bz;
        if (checklist.getChecklist() != null) {
            // Scans every slot, so items gained by any route other than a pickup are still caught
            // when the container closes. Empty slots hold air, which is not recorded.
            for (Slot slot: inventory.field_75151_b ) {
                Item item = slot.func_75211_c().func_77973_b();
                if (item != Items.field_190931_a && checklist.getChecklist().containsKey(item) == false) {
                    int time = (int) (event.getPlayer().field_70170_p.func_82737_E() % Integer.MAX_VALUE);
                    checklist.getChecklist().put(item, time);
                }
            }

            // The sync happens once per close, after the full scan, rather than once for each new
            // item.
            PacketHandler.HANDLER.send(
                    PacketDistributor.PLAYER.with(() -> (ServerPlayerEntity) player ),
                    new SendCheckListToClientPacket(checklist)
            );
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Every clone carries the checklist over: after a death and on the way back from the End
        // alike, the new player entity starts with an empty capability.
        PlayerEntity originalPlayer = event.getOriginal();
        PlayerEntity player = event.getPlayer();

        ItemChecklist oldChecklist = originalPlayer.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY, null).
                orElseThrow(IllegalStateException::new);
        ItemChecklist newChecklist = player.getCapability(ItemChecklistProvider.ITEM_CHECKLIST_CAPABILITY, null).
                orElseThrow(IllegalStateException::new);

        // Whatever the old entity's getChecklist returns is passed on as is, null included; the
        // pickup and close handlers skip recording while it stays null.
        newChecklist.setItemChecklist(oldChecklist.getChecklist());
    }
}
