// Stand-in for Minecraft's Entity: its world and the capability providers attached when it is made, which its
// save data holds under their keys.
package net.minecraft.entity;

import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity implements ICapabilityProvider {
    public World field_70170_p;
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;

    public Entity(World world) {
        field_70170_p = world;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.capabilities;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilities.values()) {
            LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("unchecked")
    public CompoundNBT save() {
        // Writes only capability data, each tag at the top level under its key, unlike Forge,
        // which nests it in a ForgeCaps tag beside the entity's own data.
        CompoundNBT data = new CompoundNBT();
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable) {
                data.func_218657_a(key.toString(), ((INBTSerializable<INBT>) provider).serializeNBT());
            }
        });
        return data;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundNBT data) {
        capabilities.forEach((key, provider) -> {
            if (provider instanceof INBTSerializable && data.func_74781_a(key.toString()) != null) {
                ((INBTSerializable<INBT>) provider).deserializeNBT(data.func_74781_a(key.toString()));
            }
        });
    }
}
