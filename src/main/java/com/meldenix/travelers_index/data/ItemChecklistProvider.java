/*
 * Exposes one lazily created ItemChecklist through Forge's capability lookup, and saves or loads
 * it by delegating to the capability's registered storage.
 */
package com.meldenix.travelers_index.data;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

public class ItemChecklistProvider implements ICapabilitySerializable<CompoundNBT> {

    /**
     * Set by Forge when the capability is registered; the field initializer below reads it, so
     * providers may only be created after that.
     */
    @CapabilityInject(ItemChecklist.class)
    public static Capability<ItemChecklist> ITEM_CHECKLIST_CAPABILITY = null;

    /**
     * The instance comes from the capability's default factory on first resolution, not at
     * construction.
     */
    private LazyOptional<ItemChecklist> instance = LazyOptional.of(ITEM_CHECKLIST_CAPABILITY::getDefaultInstance);

    @Nonnull
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        // Any other capability gets an empty result.
        return cap == ITEM_CHECKLIST_CAPABILITY ?
                ITEM_CHECKLIST_CAPABILITY.orEmpty(cap, instance) : LazyOptional.empty();
    }

    @Override
    public CompoundNBT serializeNBT() {
        return (CompoundNBT) ITEM_CHECKLIST_CAPABILITY.getStorage().writeNBT(
                ITEM_CHECKLIST_CAPABILITY, instance.orElseThrow(IllegalStateException::new), null);
    }

    @Override
    public void deserializeNBT(CompoundNBT nbt) {
        ITEM_CHECKLIST_CAPABILITY.getStorage().readNBT(ITEM_CHECKLIST_CAPABILITY,
                instance.orElseThrow(IllegalStateException::new), null, nbt);
    }

}
