// Stand-in for Minecraft's PlayerEntity: an entity with its inventory.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.container.PlayerContainer;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    public PlayerContainer field_71069_bz = new PlayerContainer();

    public PlayerEntity(World world) {
        super(world);
    }
}
