package net.minecraft;

/**
 * Stand-in for the game's seed item: keeps the crop block it plants and the soil it needs. The
 * food values, flags and texture are not used here.
 */
public class ItemSeeds extends Item {

    public final int cropBlockId;
    public final int soilBlockId;

    public ItemSeeds(int id, int satiation, int nutrition, boolean flag1, boolean flag2, boolean flag3,
                     int cropBlockId, int soilBlockId, String textureName) {
        super(id);
        this.cropBlockId = cropBlockId;
        this.soilBlockId = soilBlockId;
    }
}
