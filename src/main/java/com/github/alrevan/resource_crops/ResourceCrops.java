/*
 * Entry point that adds the mod's resource-pack domain, requests Waila compatibility, and
 * subscribes an EventListen instance to the event bus for item and recipe registration.
 */
package com.github.alrevan.resource_crops;

import com.github.alrevan.resource_crops.compat.WailaCompatBootstrap;

import net.fabricmc.api.ModInitializer;
import net.xiaoyu233.fml.ModResourceManager;
import net.xiaoyu233.fml.reload.event.MITEEvents;

public class ResourceCrops implements ModInitializer {

    public static final String MOD_ID = "resource_crops";

    @Override
    public void onInitialize() {
        ModResourceManager.addResourcePackDomain(MOD_ID);
        WailaCompatBootstrap.register();
        MITEEvents.MITE_EVENT_BUS.register(new EventListen());
    }

}
