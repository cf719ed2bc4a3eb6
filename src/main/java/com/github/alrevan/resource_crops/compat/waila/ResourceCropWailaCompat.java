package com.github.alrevan.resource_crops.compat.waila;

import com.github.alrevan.resource_crops.resourcecrop.ResourceCropRenderable;

import java.util.List;

import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.ItemStack;

/**
 * Waila calls register through the request that WailaCompatBootstrap queues. Only this package
 * uses Waila's API, so the mod still loads without Waila.
 */
public final class ResourceCropWailaCompat implements IWailaDataProvider {

    private ResourceCropWailaCompat() {}

    public static void register(IWailaRegistrar registrar) {
        ResourceCropWailaCompat provider = new ResourceCropWailaCompat();
        // Registered for the interface, so both the living and the dead crop match.
        registrar.registerStackProvider(provider, ResourceCropRenderable.class);
        registrar.registerHeadProvider(provider, ResourceCropRenderable.class);
    }

    @Override
    public ItemStack getWailaStack(IWailaDataAccessor accessor) {
        // The crops have no item of their own, so the seed is shown.
        return new ItemStack(((ResourceCropRenderable) accessor.getBlock()).getDefinition().getSeedItem(), 1);
    }

    @Override
    public List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor) {
        String cropName = accessor.getBlock().getLocalizedName();
        if (currenttip.isEmpty()) {
            currenttip.add(cropName);
        } else {
            currenttip.set(0, cropName);
        }
        return currenttip;
    }
}
