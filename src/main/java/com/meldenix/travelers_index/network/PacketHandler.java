/*
 * Creates the channel that the checklist packets are sent on. Both acceptance tests require the
 * other side to report exactly the version "1", so changing the constant breaks compatibility with
 * any side still on the old value.
 */
package com.meldenix.travelers_index.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String NETWORK_PROTOCOL_VERSION = "1";
    public static final SimpleChannel HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("travelers_index", "main"),
            () -> NETWORK_PROTOCOL_VERSION,
            s -> NETWORK_PROTOCOL_VERSION.equals(s),
            s -> NETWORK_PROTOCOL_VERSION.equals(s));
}
