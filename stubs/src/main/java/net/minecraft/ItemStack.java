package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the game's item stack: item, size, subtype and enchantment levels.
 */
public class ItemStack {

    /**
     * Final in this stub, unlike the game, where stack size changes in place.
     */
    public final int stackSize;
    public final int subtype;
    public final Map<Enchantment, Integer> enchantmentLevels = new HashMap<>();
    private final Item item;

    public ItemStack(Item item, int stackSize) {
        this(item, stackSize, 0);
    }

    public ItemStack(Item item, int stackSize, int subtype) {
        this.item = item;
        this.stackSize = stackSize;
        this.subtype = subtype;
    }

    public Item getItem() {
        return item;
    }
}
