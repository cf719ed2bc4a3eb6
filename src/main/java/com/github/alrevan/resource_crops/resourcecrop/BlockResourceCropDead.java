/*
 * Dead form of a resource crop that reuses the living crop's texture folder under a dead/ subpath.
 * It takes its name from the bound definition like the living block, refuses fertilizer and drops
 * nothing.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import net.minecraft.BlockBreakInfo;
import net.minecraft.BlockCropsDead;
import net.minecraft.Icon;
import net.minecraft.IconRegister;
import net.minecraft.ItemStack;
import net.minecraft.StatCollector;
import net.minecraft.World;

public class BlockResourceCropDead extends BlockCropsDead implements ResourceCropRenderable {

    /**
     * Bound after construction; getLocalizedName uses the inherited name while this is null.
     */
    private ResourceCropDefinition definition;

    public BlockResourceCropDead(int blockId, String key, String textureName) {
        super(blockId, 7);
        setUnlocalizedName(key + "_crop_dead");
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
    public String getLocalizedName() {
        if (definition == null) {
            return super.getLocalizedName();
        }
        String resourceName = definition.getHarvestedItem().getItemDisplayName(new ItemStack(definition.getHarvestedItem(), 1, 0)).trim();
        return StatCollector.translateToLocalFormatted("resource_crops.crop_name_format", resourceName).trim();
    }

    @Override
    public boolean fertilize(World world, int x, int y, int z, ItemStack itemStack) {
        // Always reports that fertilizing had no effect.
        return false;
    }

    @Override
    public Icon getIcon(int side, int metadata) {
        // Chooses the icon by the growth stage decoded from metadata; there is no blighted
        // variant.
        return iconArray[getGrowthStage(metadata)];
    }

    @Override
    public void registerIcons(IconRegister iconRegister) {
        this.iconArray = new Icon[this.num_growth_stages];

        for (int i = 0; i < this.num_growth_stages; ++i) {
            this.iconArray[i] = iconRegister.registerIcon("resource_crops:crops/" +this.getTextureName() + "/dead/" + i);
        }
    }

    @Override
    public int getRenderType() {
        return 1;
    }

    @Override
    public int dropBlockAsEntityItem(BlockBreakInfo info) {
        // Breaking a dead crop recovers no seeds or resource, whatever the cause.
        return 0;
    }
}
