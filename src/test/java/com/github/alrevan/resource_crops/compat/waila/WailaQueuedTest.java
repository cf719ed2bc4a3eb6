/*
 * Here the mod loads before Waila, so no provider exists until Waila.start runs the queued
 * request. The test then expects the later bootstrap call to add no second provider, and both the
 * living and the dead crop to show the seed with the crop's name as head.
 */
package com.github.alrevan.resource_crops.compat.waila;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;
import com.github.alrevan.resource_crops.compat.WailaCompatBootstrap;
import com.github.alrevan.resource_crops.resourcecrop.ResourceCropDefinition;

import java.util.List;

import mcp.mobius.waila.Waila;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.Block;
import net.minecraft.Item;
import org.junit.jupiter.api.Test;

class WailaQueuedTest {

    @Test
    void queuedRequestShowsLivingAndDeadCropsOnceWailaStarts() throws Exception {
        Item seed = TestMod.load(null).get(0);
        ModuleRegistrar registrar = ModuleRegistrar.instance();
        assertTrue(registrar.stackProviders.isEmpty());

        Waila.start();
        WailaCompatBootstrap.register();

        assertEquals(1, registrar.stackProviders.size());
        assertEquals(1, registrar.headProviders.size());
        ResourceCropDefinition definition = TestMod.crop(seed).getDefinition();
        for (Block crop : List.of(definition.getCropBlock(), definition.getDeadCropBlock())) {
            ModuleRegistrar.Overlay overlay = registrar.lookAt(crop);
            assertSame(seed, overlay.stack().getItem());
            // lookAt first puts the seed's display name in the head, and the head provider
            // replaces that line with the block's localized name.
            assertEquals(List.of("Nether Quartz Crop"), overlay.head());
        }
    }
}
