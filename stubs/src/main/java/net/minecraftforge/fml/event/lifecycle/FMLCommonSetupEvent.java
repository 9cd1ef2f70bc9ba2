// Stand-in for FML's FMLCommonSetupEvent, posted on each mod's MOD bus once the configs are loaded.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
