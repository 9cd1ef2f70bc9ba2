/*
 * Attaches a fresh item-checklist provider, keyed by ITEM_CHECKLIST, to every player entity as it
 * is created; other entities get nothing.
 */
package com.meldenix.travelers_index.data;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "travelers_index", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CapabilityHandler {
    /**
     * Key under which the capability is attached, and so under which its data is saved with the
     * entity.
     */
    public static final ResourceLocation ITEM_CHECKLIST =
            new ResourceLocation("travelers_index", "item_checklist");

    @SubscribeEvent
    public static void attachCapabilityEntity(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof PlayerEntity)) {
            return;
        }
        event.addCapability(ITEM_CHECKLIST, new ItemChecklistProvider());
    }
}
