/*
 * Checks the display names of a crop, its dead block and its seed, and the raw keys shown for a
 * crop built outside any definition. It also checks that every icon is found, both for named
 * textures and for blank ones that fall back.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;

import java.util.List;

import net.minecraft.IconRegister;
import net.minecraft.Item;
import net.minecraft.ItemStack;
import net.xiaoyu233.fml.reload.utils.IdUtil;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class NamesAndTexturesTest {

    private static List<Item> seeds;

    @BeforeAll
    static void loadMod() throws Exception {
        // The second entry gives an empty crop texture and a blank seed texture, to exercise the
        // wheat fallbacks.
        seeds = TestMod.load("{'key': 'nether_quartz', 'resourceItem': 'minecraft:netherquartz',"
                + " 'cropTexture': 'nether_quartz', 'seedTexture': 'nether_quartz_seeds'},"
                + "{'key': 'blank', 'resourceItem': '264', 'cropTexture': '', 'seedTexture': ' '}");
    }

    @Test
    void cropsAndSeedsAreNamedAfterTheirResource() {
        ResourceCropDefinition definition = TestMod.crop(seeds.get(0)).getDefinition();
        ItemResourceSeed seed = definition.getSeedItem();
        assertEquals("Nether Quartz Crop", definition.getCropBlock().getLocalizedName());
        assertEquals("Nether Quartz Crop", definition.getDeadCropBlock().getLocalizedName());
        assertEquals("Nether Quartz Seeds", seed.getItemDisplayName(new ItemStack(seed, 1)));
        assertEquals("Nether Quartz Seeds", seed.getItemStackDisplayName(new ItemStack(seed, 1)));
        assertEquals("Nether Quartz Seeds", seed.getStatName());

        // Built directly, with no definition, the crop and seed show their untranslated keys,
        // tile.<name>_crop.name and item.<name>_seeds.name.
        BlockResourceCrop unbound = new BlockResourceCrop(IdUtil.getNextBlockID(), "unbound", "wheat");
        assertEquals("tile.unbound_crop.name", unbound.getLocalizedName());
        assertEquals("item.unbound_seeds.name",
                new ItemResourceSeed(IdUtil.getNextItemID(), unbound, "unbound", "seeds_wheat").getStatName());
    }

    @Test
    void everyIconIsFoundForNamedAndBlankTextures() {
        for (Item seed : seeds) {
            // Fresh registers for each seed, so a missing icon is pinned to that seed's textures.
            IconRegister blockIcons = new IconRegister("blocks");
            IconRegister itemIcons = new IconRegister("items");
            TestMod.crop(seed).registerIcons(blockIcons);
            TestMod.crop(seed).getDefinition().getDeadCropBlock().registerIcons(blockIcons);
            seed.registerIcons(itemIcons);
            assertEquals(List.of(), blockIcons.missing);
            assertEquals(List.of(), itemIcons.missing);
        }
        BlockResourceCrop quartz = TestMod.crop(seeds.get(0));
        // Blighted metadata 3 | 8 = 11 switches to the blighted folder at the same stage 3. A
        // named seed texture lives under resource_crops:food, while a blank one uses the game's
        // seeds_wheat.
        assertEquals("resource_crops:crops/nether_quartz/3", quartz.getIcon(0, 3).name());
        assertEquals("resource_crops:crops/nether_quartz/blighted/3", quartz.getIcon(0, 3 | 8).name());
        assertEquals("resource_crops:food/nether_quartz_seeds", seeds.get(0).itemIcon.name());
        assertEquals("seeds_wheat", seeds.get(1).itemIcon.name());
    }
}
