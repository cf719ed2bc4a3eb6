/*
 * Forwards item and recipe registration events to ResourceCropManager, calling initialize first in
 * each handler so the crop definitions exist whichever event arrives first.
 */
package com.github.alrevan.resource_crops;

import com.github.alrevan.resource_crops.resourcecrop.ResourceCropManager;
import com.google.common.eventbus.Subscribe;

import net.xiaoyu233.fml.reload.event.ItemRegistryEvent;
import net.xiaoyu233.fml.reload.event.RecipeRegistryEvent;

public class EventListen {

    @Subscribe
    public void onItemRegister(ItemRegistryEvent event) {
        ResourceCropManager.initialize();
        ResourceCropManager.registerItems(event);
    }

    @Subscribe
    public void onRecipeRegister(RecipeRegistryEvent event) {
        ResourceCropManager.initialize();
        ResourceCropManager.registerRecipes(event);
    }

}
