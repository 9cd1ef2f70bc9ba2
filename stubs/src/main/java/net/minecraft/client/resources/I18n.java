// Stand-in for Minecraft's I18n: English only, read from assets/minecraft/lang/en_us.json with gson.
package net.minecraft.client.resources;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class I18n {
    /**
     * Mods' own lang files go unread, unlike Minecraft, which merges every namespace's.
     */
    private static final Map<String, String> LANGUAGE = new Gson().fromJson(
            new InputStreamReader(I18n.class.getResourceAsStream("/assets/minecraft/lang/en_us.json"), StandardCharsets.UTF_8),
            new TypeToken<Map<String, String>>() { }.getType());

    public static String func_135052_a(String key, Object... args) {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
