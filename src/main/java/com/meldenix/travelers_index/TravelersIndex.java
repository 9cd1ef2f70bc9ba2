/*
 * Sets up the travelers_index mod in two steps: the constructor registers the common config spec,
 * and the common setup event on the MOD bus registers the ItemChecklist capability, stored through
 * ItemChecklistStorage with ItemChecklist::new as its default, and the checklist packet on
 * PacketHandler.HANDLER.
 */
package com.meldenix.travelers_index;

import com.meldenix.travelers_index.config.TravelersIndexConfig;
import com.meldenix.travelers_index.data.ItemChecklist;
import com.meldenix.travelers_index.data.ItemChecklistStorage;
import com.meldenix.travelers_index.network.PacketHandler;
import com.meldenix.travelers_index.network.SendCheckListToClientPacket;

import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod("travelers_index")
@Mod.EventBusSubscriber(modid = "travelers_index", bus = Mod.EventBusSubscriber.Bus.MOD)
public class TravelersIndex {
    public static final Logger LOGGER = LogManager.getLogger();

    public TravelersIndex() {
        // Forge names a COMMON config file after the mod id, travelers_index-common.toml under the
        // config folder, which is the path the tests read and write.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, TravelersIndexConfig.COMMON_SPEC);
    }

    @SubscribeEvent
    public static void onCommonSetup(final FMLCommonSetupEvent event) {
        CapabilityManager.INSTANCE.register(ItemChecklist.class, new ItemChecklistStorage(), ItemChecklist::new);
        // Index 0 tags this message on the channel, so any other message needs a different index;
        // encode writes the packet, the buffer constructor reads it back and handle applies it.
        PacketHandler.HANDLER.registerMessage(0, SendCheckListToClientPacket.class, SendCheckListToClientPacket::encode,
                SendCheckListToClientPacket::new, SendCheckListToClientPacket::handle);
    }
}
