/*
 * Seed item that plants its bound crop block on tilled field and names itself from the
 * definition's harvested item through the seed_name_format translation. Its names fall back to the
 * inherited ones until bindDefinition runs. The icon is the vanilla one when the texture name is
 * one of three vanilla seed textures; otherwise it comes from the mod's food folder.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import net.minecraft.Block;
import net.minecraft.IconRegister;
import net.minecraft.ItemSeeds;
import net.minecraft.ItemStack;
import net.minecraft.StatCollector;

public class ItemResourceSeed extends ItemSeeds {

    private ResourceCropDefinition definition;
    /**
     * Kept so registerIcons can build the mod texture path after construction.
     */
    private final String seedTextureName;
    private final boolean useVanillaSeedTexture;

    public ItemResourceSeed(int id, Block cropBlock, String key, String textureName) {
        super(id, 1, 0, false, true, false, cropBlock.blockID, Block.tilledField.blockID, textureName);
        this.seedTextureName = textureName;
        // Decided once here; e.g. "seeds_wheat" uses the vanilla icon while "nether_quartz_seeds"
        // loads resource_crops:food/nether_quartz_seeds.
        this.useVanillaSeedTexture = isVanillaSeedTexture(textureName);
        if (useVanillaSeedTexture) {
            useVanillaTexture(textureName);
        }
        setUnlocalizedName(key + "_seeds");
    }

    private static boolean isVanillaSeedTexture(String textureName) {
        return "seeds_wheat".equals(textureName) ||
                "seeds_pumpkin".equals(textureName) ||
                "nether_wart".equals(textureName);
    }

    public void bindDefinition(ResourceCropDefinition definition) {
        this.definition = definition;
    }

    /**
     * Returns null until a definition is bound, which tells each of the three name overrides to
     * fall back to the inherited name.
     */
    private String getGeneratedName() {
        if (definition == null) {
            return null;
        }
        String resourceName = definition.getHarvestedItem().getItemDisplayName(new ItemStack(definition.getHarvestedItem(), 1, 0)).trim();
        return StatCollector.translateToLocalFormatted("resource_crops.seed_name_format", resourceName).trim();
    }

    @Override
    public String getStatName() {
        String generatedName = getGeneratedName();
        return generatedName != null ? generatedName : super.getStatName();
    }

    @Override
    public String getItemStackDisplayName(ItemStack itemStack) {
        String generatedName = getGeneratedName();
        return generatedName != null ? generatedName : super.getItemStackDisplayName(itemStack);
    }

    @Override
    public String getItemDisplayName(ItemStack itemStack) {
        String generatedName = getGeneratedName();
        return generatedName != null ? generatedName : super.getItemDisplayName(itemStack);
    }

    @Override
    public void registerIcons(IconRegister iconRegister) {
        if (useVanillaSeedTexture) {
            super.registerIcons(iconRegister);
            return;
        }

        this.itemIcon = iconRegister.registerIcon("resource_crops:food/" + this.seedTextureName);
    }
}
