// Stand-in for Minecraft's CompoundNBT: named values; a missing string or int reads as "" or 0.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void func_74778_a(String key, String value) {
        values.put(key, value);
    }

    public void func_74768_a(String key, int value) {
        values.put(key, value);
    }

    public INBT func_218657_a(String key, INBT value) {
        return (INBT) values.put(key, value);
    }

    /**
     * Strings and ints are stored unwrapped, so fetching one as a tag throws ClassCastException,
     * where Minecraft returns its tag.
     */
    public INBT func_74781_a(String key) {
        return (INBT) values.get(key);
    }

    public String func_74779_i(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : "";
    }

    public int func_74762_e(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
