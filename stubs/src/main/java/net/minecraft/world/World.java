// Stand-in for Minecraft's World: only its game time, advanced by the launcher.
package net.minecraft.world;

public class World {
    public long time;

    public long func_82737_E() {
        return time;
    }
}
