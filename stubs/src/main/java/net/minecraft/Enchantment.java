package net.minecraft;

/**
 * Stand-in for the game's enchantment.
 */
public class Enchantment {

    public static final Enchantment harvesting = new Enchantment(5);

    public final int maxLevel;

    public Enchantment(int maxLevel) {
        this.maxLevel = maxLevel;
    }
}
