/*
 * Loads the mod through its manifest with two crop entries. It then checks that each entry gets a
 * seed registered under the mod's domain in the materials tab, and one shapeless recipe from its
 * resource plus wheat seeds.
 */
package com.github.alrevan.resource_crops;

import static org.junit.jupiter.api.Assertions.*;

import huix.glacier.api.registry.sync.RegistryHelper;
import huix.glacier.util.Identifier;

import java.util.List;

import net.minecraft.CreativeTabs;
import net.minecraft.Item;
import net.xiaoyu233.fml.ModResourceManager;
import net.xiaoyu233.fml.reload.event.RecipeRegistryEvent.ShapelessRecipe;
import org.junit.jupiter.api.Test;

class LoadModTest {

    @Test
    void loadingThroughTheManifestRegistersEachSeedAndItsRecipe() throws Exception {
        // One resource is named by identifier and one by numeric item id, and both must resolve.
        List<Item> seeds = TestMod.load("{'key': 'quartz', 'resourceItem': 'minecraft:netherquartz'},"
                + "{'key': 'diamond', 'resourceItem': '264'}");

        assertTrue(ModResourceManager.DOMAINS.contains(ResourceCrops.MOD_ID));
        assertEquals(2, seeds.size());
        // RECIPES is one static event that every TestMod.load adds to, so this count of 2 holds
        // only if no earlier load in the same JVM added recipes.
        assertEquals(2, TestMod.RECIPES.recipes.size());
        List<Item> resources = List.of(Item.netherQuartz, Item.diamond);
        for (int i = 0; i < 2; ++i) {
            Item seed = seeds.get(i);
            assertSame(seed, RegistryHelper.getItem(new Identifier("resource_crops:" + List.of("quartz", "diamond").get(i) + "_seeds")));
            assertSame(CreativeTabs.tabMaterials, seed.getCreativeTab());
            ShapelessRecipe recipe = TestMod.RECIPES.recipes.get(i);
            assertSame(seed, recipe.output().getItem());
            assertEquals(1, recipe.output().stackSize);
            assertEquals(List.of(resources.get(i), Item.seeds), recipe.inputs());
        }
    }
}
