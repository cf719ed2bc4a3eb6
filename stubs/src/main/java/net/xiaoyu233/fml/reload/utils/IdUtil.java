package net.xiaoyu233.fml.reload.utils;

import net.minecraft.Block;
import net.minecraft.Item;

/**
 * Stand-in for the loader's id helper: hands out the first free block or item slot.
 */
public final class IdUtil {

    private IdUtil() {}

    public static int getNextBlockID() {
        return firstFree(Block.blocksList);
    }

    public static int getNextItemID() {
        return firstFree(Item.itemsList);
    }

    private static int firstFree(Object[] slots) {
        for (int id = 1; id < slots.length; ++id) {
            if (slots[id] == null) {
                return id;
            }
        }
        throw new IllegalStateException("No free id left");
    }
}
