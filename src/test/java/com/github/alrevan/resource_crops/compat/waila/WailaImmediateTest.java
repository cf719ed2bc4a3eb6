/*
 * Here Waila is running before the mod loads, so the default crop's provider must be registered at
 * once, and only once; tilled field is not a crop, so lookAt finds no stack for it.
 */
package com.github.alrevan.resource_crops.compat.waila;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;

import mcp.mobius.waila.Waila;
import mcp.mobius.waila.api.impl.ModuleRegistrar;
import net.minecraft.Block;
import org.junit.jupiter.api.Test;

class WailaImmediateTest {

    @Test
    void runningWailaRegistersTheProviderAtOnce() throws Exception {
        Waila.start();

        TestMod.load(null);

        assertEquals(1, ModuleRegistrar.instance().stackProviders.size());
        assertNull(ModuleRegistrar.instance().lookAt(Block.tilledField).stack());
    }
}
