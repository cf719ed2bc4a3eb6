/*
 * Immutable record of one configured crop, tying together its key, harvested item, recipe
 * ingredient, living and dead crop blocks, seed item and drop ranges. ResourceCropManager builds
 * one per accepted config entry and binds it into both blocks and the seed. Those objects then
 * read it for drops, names and ids.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import net.minecraft.Item;

public final class ResourceCropDefinition {

    private final String key;
    private final Item harvestedItem;
    /**
     * Combined with the harvested item in a shapeless recipe that crafts one seed.
     */
    private final Item seedRecipeItem;
    private final BlockResourceCrop cropBlock;
    private final BlockResourceCropDead deadCropBlock;
    private final ItemResourceSeed seedItem;
    /**
     * Drop bounds are stored exactly as configured, even reversed or negative; BlockResourceCrop
     * clamps them when rolling.
     */
    private final int seedDropsMin;
    private final int seedDropsMax;
    private final int resourceDropsMin;
    private final int resourceDropsMax;

    public ResourceCropDefinition(
            String key,
            Item harvestedItem,
            Item seedRecipeItem,
            BlockResourceCrop cropBlock,
            BlockResourceCropDead deadCropBlock,
            ItemResourceSeed seedItem,
            int seedDropsMin,
            int seedDropsMax,
            int resourceDropsMin,
            int resourceDropsMax
    ) {
        this.key = key;
        this.harvestedItem = harvestedItem;
        this.seedRecipeItem = seedRecipeItem;
        this.cropBlock = cropBlock;
        this.deadCropBlock = deadCropBlock;
        this.seedItem = seedItem;
        this.seedDropsMin = seedDropsMin;
        this.seedDropsMax = seedDropsMax;
        this.resourceDropsMin = resourceDropsMin;
        this.resourceDropsMax = resourceDropsMax;
    }

    public String getKey() {
        return key;
    }

    public Item getHarvestedItem() {
        return harvestedItem;
    }

    public Item getSeedRecipeItem() {
        return seedRecipeItem;
    }

    public BlockResourceCrop getCropBlock() {
        return cropBlock;
    }

    public BlockResourceCropDead getDeadCropBlock() {
        return deadCropBlock;
    }

    public ItemResourceSeed getSeedItem() {
        return seedItem;
    }

    public int getSeedDropsMin() {
        return seedDropsMin;
    }

    public int getSeedDropsMax() {
        return seedDropsMax;
    }

    public int getResourceDropsMin() {
        return resourceDropsMin;
    }

    public int getResourceDropsMax() {
        return resourceDropsMax;
    }
}
