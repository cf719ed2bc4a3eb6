package net.minecraft;

/**
 * Stand-in for the game's enchantment helper.
 */
public final class EnchantmentHelper {

    private EnchantmentHelper() {}

    /** The stack's level of the enchantment over its max level. */
    public static float getEnchantmentLevelFraction(Enchantment enchantment, ItemStack itemStack) {
        return itemStack.enchantmentLevels.getOrDefault(enchantment, 0) / (float) enchantment.maxLevel;
    }
}
