// Stand-in for FML's SimpleChannel: a message is written as its index byte and its encoder's bytes, and the client
// reads it back through that message's decoder and handler.
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public class SimpleChannel {
    private final Map<Integer, Message<?>> byIndex = new HashMap<>();
    private final Map<Class<?>, Integer> indexOf = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        byIndex.put(index, new Message<>(type, encoder, decoder, handler));
        indexOf.put(type, index);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        // The target is resolved as FML does; the single client is the one to receive.
        target.target.get();
        int index = indexOf.get(message.getClass());
        ByteBuf bytes = Unpooled.buffer();
        bytes.writeByte(index);
        byIndex.get(index).encode(message, new PacketBuffer(bytes));
        // The message is decoded and handled at once on the calling thread instead of going over a
        // connection, so the handler runs before send returns.
        byIndex.get((int) bytes.readByte()).receive(new PacketBuffer(bytes));
    }

    private static class Message<M> {
        private final Class<M> type;
        private final BiConsumer<M, PacketBuffer> encoder;
        private final Function<PacketBuffer, M> decoder;
        private final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder,
                BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }

        void encode(Object message, PacketBuffer buffer) {
            encoder.accept(type.cast(message), buffer);
        }

        void receive(PacketBuffer buffer) {
            // enqueueWork runs the work immediately, unlike FML, which defers it to the main
            // thread.
            NetworkEvent.Context context = new NetworkEvent.Context();
            handler.accept(decoder.apply(buffer), () -> context);
        }
    }
}
