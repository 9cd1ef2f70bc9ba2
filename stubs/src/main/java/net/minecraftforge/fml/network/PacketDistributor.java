// Stand-in for FML's PacketDistributor: PLAYER targets that player's client.
package net.minecraftforge.fml.network;

import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayerEntity> PLAYER = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> target) {
        return new PacketTarget(target);
    }

    /**
     * Holds only the supplier; FML's target also carries the means to send packets to it.
     */
    public static class PacketTarget {
        public final Supplier<?> target;

        PacketTarget(Supplier<?> target) {
            this.target = target;
        }
    }
}
