package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for the game's world: its random source, and the stacks dropped and sounds played.
 */
public class World {

    public final Random rand = new Random();
    public final List<ItemStack> droppedStacks = new ArrayList<>();
    public final List<String> playedSounds = new ArrayList<>();
}
