// Stand-in for Forge's PlayerContainerEvent.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Unlike Forge's PlayerContainerEvent, which also carries the open Container, this stub holds only
 * the player.
 */
public class PlayerContainerEvent extends PlayerEvent {
    public PlayerContainerEvent(PlayerEntity player) {
        super(player);
    }

    public static class Close extends PlayerContainerEvent {
        public Close(PlayerEntity player) {
            super(player);
        }
    }
}
