package net.minecraft;

/**
 * Stand-in for the game's scythe.
 */
public class ItemScythe extends Item {

    public ItemScythe(int id) {
        super(id);
    }
}
