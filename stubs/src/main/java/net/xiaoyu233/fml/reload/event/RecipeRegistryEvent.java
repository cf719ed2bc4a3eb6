package net.xiaoyu233.fml.reload.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ItemStack;

/**
 * Stand-in for the loader's recipe registry event: keeps each shapeless recipe.
 */
public class RecipeRegistryEvent {

    public final List<ShapelessRecipe> recipes = new ArrayList<>();

    public void registerShapelessRecipe(ItemStack output, boolean includeInLowestCraftingDifficultyDetermination, Object... inputs) {
        recipes.add(new ShapelessRecipe(output, List.of(inputs)));
    }

    public record ShapelessRecipe(ItemStack output, List<Object> inputs) {}
}
