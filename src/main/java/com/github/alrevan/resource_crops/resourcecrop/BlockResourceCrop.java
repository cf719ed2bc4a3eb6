/*
 * Growing crop block whose seed, harvest item, dead form, drop counts and display name all come
 * from the ResourceCropDefinition bound to it after construction. dropBlockAsEntityItem decides
 * whether anything drops, then dropSeedItems and dropHarvestedItems roll counts through
 * getRandomCount from the definition's min and max. Methods that call getDefinition() assume
 * bindDefinition has run; only getLocalizedName falls back when it has not.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import net.minecraft.BlockBreakInfo;
import net.minecraft.BlockCrops;
import net.minecraft.Enchantment;
import net.minecraft.EnchantmentHelper;
import net.minecraft.Icon;
import net.minecraft.IconRegister;
import net.minecraft.Item;
import net.minecraft.ItemScythe;
import net.minecraft.ItemStack;
import net.minecraft.StatCollector;

public class BlockResourceCrop extends BlockCrops implements ResourceCropRenderable {

    /**
     * Null until bindDefinition runs.
     */
    private ResourceCropDefinition definition;

    public BlockResourceCrop(int blockId, String key, String textureName) {
        super(blockId, 8);
        setUnlocalizedName(key + "_crop");
        setTextureName(textureName);
        setBlockBoundsForAllThreads(0.1D, 0.0D, 0.1D, 0.9D, 0.8D, 0.9D);
    }

    public void bindDefinition(ResourceCropDefinition definition) {
        this.definition = definition;
    }

    @Override
    public ResourceCropDefinition getDefinition() {
        return definition;
    }

    @Override
    protected int getDeadCropBlockId() {
        return getDefinition().getDeadCropBlock().blockID;
    }

    @Override
    public String getLocalizedName() {
        if (definition == null) {
            return super.getLocalizedName();
        }
        String resourceName = definition.getHarvestedItem().getItemDisplayName(new ItemStack(definition.getHarvestedItem(), 1, 0)).trim();
        return StatCollector.translateToLocalFormatted("resource_crops.crop_name_format", resourceName).trim();
    }

    @Override
    public void registerIcons(IconRegister iconRegister) {
        // Loads one icon per growth stage from resource_crops:crops/<texture>/<stage>; the
        // blighted set is only allocated and loaded when the crop can blight.
        this.iconArray = new Icon[this.num_growth_stages];
        if (this.chanceOfBlightPerRandomTick() > 0) {
            this.iconArrayBlighted = new Icon[this.num_growth_stages];
        }

        for (int i = 0; i < this.num_growth_stages; ++i) {
            this.iconArray[i] = iconRegister.registerIcon("resource_crops:crops/" + this.getTextureName() + "/" + i);
            if (this.chanceOfBlightPerRandomTick() > 0) {
                this.iconArrayBlighted[i] = iconRegister.registerIcon("resource_crops:crops/" + this.getTextureName() + "/blighted/" + i);
            }
        }
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public boolean canDropExperienceOrbs() {
        return false;
    }

    @Override
    protected int getSeedItem() {
        return getDefinition().getSeedItem().itemID;
    }

    @Override
    protected int getCropItem() {
        return getDefinition().getHarvestedItem().itemID;
    }

    @Override
    public int dropBlockAsEntityItem(BlockBreakInfo info) {
        int numDrops = 0;
        // Nothing drops unless the break came from a player, drought, snow or a self-drop; any
        // other cause returns 0 before any sound or roll.
        if (!info.wasHarvestedByPlayer() && !info.wasDrought() && !info.wasSnowedUpon() && !info.wasSelfDropped()) {
            return 0;
        }
        if (info.wasDrought()) {
            BlockCrops.playCropPopSound(info);
        }
        // A blighted crop yields nothing at any growth stage.
        if (isBlighted(info.getMetadata())) {
            return 0;
        }

        // Growth 0 returns seeds only, and a mature crop gives seeds plus the resource unless
        // self-dropped; stages in between drop nothing.
        if (getGrowth(info.getMetadata()) == 0) {
            numDrops += dropSeedItems(info);
        } else if (isMature(info.getMetadata()) && !info.wasSelfDropped()) {
            numDrops += dropSeedItems(info);
            numDrops += dropHarvestedItems(info);
        }

        // Snow plays the pop sound only when something actually dropped, whereas drought plays it
        // before the blight check.
        if (info.wasSnowedUpon() && numDrops > 0) {
            BlockCrops.playCropPopSound(info);
        }
        return numDrops;
    }

    private int dropSeedItems(BlockBreakInfo info) {
        int quantity = getRandomCount(getDefinition().getSeedDropsMin(), getDefinition().getSeedDropsMax(), info);
        return quantity > 0 ? dropBlockAsEntityItem(info, getSeedItem(), 0, quantity, 1.0F) : 0;
    }

    private int dropHarvestedItems(BlockBreakInfo info) {
        int quantity = getRandomCount(getDefinition().getResourceDropsMin(), getDefinition().getResourceDropsMax(), info);
        if (quantity <= 0) {
            return 0;
        }
        // The bonus is added to the 1.0 chance, e.g. a scythe with enchantment fraction 0.4 gives
        // 1.2.
        float harvestingBonus = getHarvestingBonus(info.getHarvesterItemStack());
        return dropBlockAsEntityItem(info, getCropItem(), 0, quantity, 1.0F + harvestingBonus);
    }

    private static float getHarvestingBonus(ItemStack itemStack) {
        if (itemStack == null) {
            return 0.0F;
        }

        Item item = itemStack.getItem();
        if (!(item instanceof ItemScythe)) {
            return 0.0F;
        }

        // Only scythes count; the fraction is halved, so a fraction of 1.0 adds 0.5.
        return EnchantmentHelper.getEnchantmentLevelFraction(Enchantment.harvesting, itemStack) * 0.5F;
    }

    /**
     * Clamps before rolling: a max below min is raised to min, then a negative min becomes 0, and
     * a non-positive max yields 0. For example, min 1 and max 3 gives 1 + nextInt(3), so 1 to 3
     * inclusive; min 5 and max 2 gives 5; min -2 and max 2 gives 0 to 2.
     */
    private static int getRandomCount(int min, int max, BlockBreakInfo info) {
        if (max < min) {
            max = min;
        }
        if (min < 0) {
            min = 0;
        }
        if (max <= 0) {
            return 0;
        }
        if (min == max) {
            return min;
        }
        return min + info.world.rand.nextInt(max - min + 1);
    }
}
