/*
 * Feeds the loader five crop entries and checks which survive and how their keys, items and
 * textures resolve, including that a registry id wins over an unregistered item of the same name.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;

import java.util.List;

import net.minecraft.Block;
import net.minecraft.CreativeTabs;
import net.minecraft.IconRegister;
import net.minecraft.Item;
import net.minecraft.ItemSeeds;
import net.xiaoyu233.fml.reload.event.ItemRegistryEvent;
import org.junit.jupiter.api.Test;

class BuildCropsTest {

    @Test
    void entriesAreCleanedResolvedAndBuiltIntoPlantableCrops() throws Exception {
        // An unregistered "item.gem" comes first in itemsList, so only the registry finds "test:gem".
        new Item(1000).setUnlocalizedName("gem");
        Item gem = new Item(1001).setUnlocalizedName("gem");
        new ItemRegistryEvent().register("test", gem, CreativeTabs.tabMaterials);

        // Expected outcome for each entry: ' Quartz ' is trimmed and lowercased to quartz, with
        // item id 406 and blank textures. The second quartz repeats that key, the third key is
        // blank, and nosuch:thing resolves to nothing, so these three are skipped. gem keeps its
        // registry item, an uppercase ingredient name and its own texture, leaving the 2 seeds
        // checked below.
        List<Item> seeds = TestMod.load("{'key': ' Quartz ', 'resourceItem': '406', 'cropTexture': ' ', 'seedTexture': ''},"
                + "{'key': 'quartz', 'resourceItem': '264'}, {'key': '  ', 'resourceItem': '264'},"
                + "{'key': 'missing', 'resourceItem': 'nosuch:thing'},"
                + "{'key': 'gem', 'resourceItem': 'test:gem', 'seedIngredientItem': 'INGOTIRON', 'cropTexture': 'gem'}");

        assertEquals(2, seeds.size());
        ResourceCropDefinition quartz = plantedDefinition(seeds.get(0));
        assertEquals("quartz", quartz.getKey());
        assertSame(Item.netherQuartz, quartz.getHarvestedItem());
        assertSame(Item.seeds, quartz.getSeedRecipeItem());
        // Blank crop and seed textures fall back to wheat for both blocks and to seeds_wheat for
        // the seed icon.
        assertEquals("wheat", quartz.getCropBlock().getTextureName());
        assertEquals("wheat", quartz.getDeadCropBlock().getTextureName());
        quartz.getSeedItem().registerIcons(new IconRegister("items"));
        assertEquals("seeds_wheat", quartz.getSeedItem().itemIcon.name());

        ResourceCropDefinition gemCrop = plantedDefinition(seeds.get(1));
        assertSame(gem, gemCrop.getHarvestedItem());
        assertSame(Item.ingotIron, gemCrop.getSeedRecipeItem());
        assertEquals("gem", gemCrop.getCropBlock().getTextureName());
        // The skipped entry took no block id.
        assertEquals(quartz.getDeadCropBlock().blockID + 1, gemCrop.getCropBlock().blockID);
    }

    /** The definition of the crop that the seed plants on tilled field, checked to be its own. */
    private static ResourceCropDefinition plantedDefinition(Item seed) {
        // Every seed must plant on tilled field, and its dead block must hold the very same
        // definition object.
        assertEquals(Block.tilledField.blockID, ((ItemSeeds) seed).soilBlockId);
        ResourceCropDefinition definition = TestMod.crop(seed).getDefinition();
        assertSame(seed, definition.getSeedItem());
        assertSame(definition, definition.getDeadCropBlock().getDefinition());
        return definition;
    }
}
