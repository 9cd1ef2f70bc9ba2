// Stand-in for Forge's CapabilityManager: registering makes the Capability and fills its @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public class CapabilityManager {
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        // Registering a type twice makes a second Capability and refills the fields, unlike Forge,
        // which throws IllegalArgumentException.
        Capability<T> capability = new Capability<>(storage, factory);
        for (Class<?> scanned : ModLoader.CLASSES) {
            for (Field field : scanned.getDeclaredFields()) {
                CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                if (inject != null && inject.value() == type && Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.set(null, capability);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
