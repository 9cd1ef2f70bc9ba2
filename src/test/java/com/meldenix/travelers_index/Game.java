package com.meldenix.travelers_index;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

/** Plays the game through the launcher's commands and reads what the stand-in renderer prints. */
final class Game {
    private Game() {
    }

    /** Runs the commands and returns what the last one printed. */
    static String run(String... commands) {
        Minecraft minecraft = Minecraft.func_71410_x();
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        minecraft.out = new PrintStream(printed, true);
        for (String command : commands) {
            printed.reset();
            Main.run(command);
        }
        minecraft.out = System.out;
        return printed.toString();
    }

    /** "x y" just inside a text the screen printed. */
    static String at(String screen, String text) {
        Matcher matcher = Pattern.compile("text \"" + Pattern.quote(text) + "\" (\\d+),(\\d+)").matcher(screen);
        assertTrue(matcher.find(), text + " is not on the screen");
        return (Integer.parseInt(matcher.group(1)) + 1) + " " + (Integer.parseInt(matcher.group(2)) + 1);
    }

    /** The texts drawn at one x, top to bottom. */
    static List<String> column(String screen, int x) {
        List<String> texts = new ArrayList<>();
        Matcher matcher = Pattern.compile("text \"([^\"]*)\" " + x + ",").matcher(screen);
        while (matcher.find()) {
            texts.add(matcher.group(1));
        }
        return texts;
    }
}
