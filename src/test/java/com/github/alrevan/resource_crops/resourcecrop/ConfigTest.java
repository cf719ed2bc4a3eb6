/*
 * Checks how ResourceCropConfig reads config/resource_crops.json. A missing file is written out
 * with the default nether_quartz crop, and unreadable content falls back to that default without
 * touching the file. Fields that are present are kept, while absent ones take defaults.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import static com.github.alrevan.resource_crops.TestMod.CONFIG;
import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class ConfigTest {

    @Test
    void missingConfigIsWrittenWithTheDefaultCrop() throws Exception {
        assertEquals("item.nether_quartz_seeds", TestMod.load(null).get(0).getUnlocalizedName());
        assertTrue(Files.exists(CONFIG));

        ResourceCropConfig.CropEntry entry = ResourceCropConfig.load().crops.get(0);
        assertEquals("nether_quartz", entry.key);
        assertEquals("minecraft:netherquartz", entry.resourceItem);
        assertEquals("minecraft:seeds", entry.seedIngredientItem);
    }

    @Test
    void presentConfigIsReadWithItsFallbacks() throws Exception {
        Files.writeString(CONFIG, "");
        assertEquals("nether_quartz", ResourceCropConfig.load().crops.get(0).key);
        assertEquals("", Files.readString(CONFIG));

        // A single field of the wrong type ('four' for a number) discards the whole file, not just
        // that entry.
        Files.writeString(CONFIG, "{'crops': [{'key': 'gold', 'seedDropsMax': 'four'}]}");
        assertEquals("nether_quartz", ResourceCropConfig.load().crops.get(0).key);

        // An explicit null list means no crops at all, unlike an unreadable file, which gives the
        // default.
        Files.writeString(CONFIG, "{'crops': null}");
        assertTrue(ResourceCropConfig.load().crops.isEmpty());

        Files.writeString(CONFIG, "{'crops': [{'key': 'gold', 'seedDropsMax': 4}]}");
        ResourceCropConfig.CropEntry entry = ResourceCropConfig.load().crops.get(0);
        assertEquals(4, entry.seedDropsMax);
        assertEquals(1, entry.seedDropsMin);
        assertEquals("minecraft:seeds", entry.seedIngredientItem);
        assertNull(entry.cropTexture);
    }
}
