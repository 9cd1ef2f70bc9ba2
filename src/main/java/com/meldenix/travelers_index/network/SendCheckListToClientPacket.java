/*
 * Carries the item-to-int checklist from server to client. Encode writes the map as a flat run of
 * entries, the buffer constructor rebuilds a fresh map from them, and handle installs the result
 * in the screen's static checklist field.
 */
package com.meldenix.travelers_index.network;

import com.meldenix.travelers_index.client.gui.IndexScreen;
import com.meldenix.travelers_index.data.ItemChecklist;

import java.util.function.Supplier;

import net.minecraft.item.Item;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;

public class SendCheckListToClientPacket {

    private ItemChecklist checklist;

    @SuppressWarnings("unused")
    public SendCheckListToClientPacket(PacketBuffer buffer) {
        checklist = new ItemChecklist();
        checklist.init();
        // No entry count is written, so reading continues until the buffer is empty; an empty map
        // decodes to an empty, initialised checklist.
        while (buffer.isReadable()) {
            int itemId = buffer.func_150792_a();
            int time = buffer.readInt();
            checklist.getChecklist().put(Item.func_150899_d(itemId), time);
        }
    }

    public SendCheckListToClientPacket(ItemChecklist checklist) {
        this.checklist = checklist;
    }

    @OnlyIn(Dist.CLIENT)
    public ItemChecklist getCheckList () {
        return this.checklist;
    }

    public void encode(PacketBuffer buffer) {
        // Each entry is an id followed by a four-byte int, which matches the read order in the
        // buffer constructor.
        for (Item item : checklist.getChecklist().keySet()) {
            buffer.func_150787_b(Item.func_150891_b(item));
            buffer.writeInt(checklist.getChecklist().get(item));
        }
    }

    public void handle(Supplier<NetworkEvent.Context> context) {
        // enqueueWork moves the assignment off the network thread, and runWhenOn keeps the
        // client-only method from running on a dedicated server.
        context.get().enqueueWork(() -> DistExecutor.runWhenOn(Dist.CLIENT, () -> this::handleOnClient));
        context.get().setPacketHandled(true);
    }

    @OnlyIn(Dist.CLIENT)
    private void handleOnClient() {
        IndexScreen.checklist = getCheckList();
    }

}
