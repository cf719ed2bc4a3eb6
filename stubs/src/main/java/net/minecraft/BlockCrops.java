/*
 * A crop is mature at the last of num_growth_stages, and the pop sound is only recorded in the
 * World's played list.
 */
package net.minecraft;

/**
 * Stand-in for the game's crop block: growth in the metadata's low 3 bits, blight in bit 3.
 */
public abstract class BlockCrops extends Block {

    protected final int num_growth_stages;
    protected Icon[] iconArray;
    protected Icon[] iconArrayBlighted;

    public BlockCrops(int id, int numGrowthStages) {
        super(id);
        this.num_growth_stages = numGrowthStages;
    }

    public int getGrowth(int metadata) {
        return metadata & 7;
    }

    public boolean isBlighted(int metadata) {
        return (metadata & 8) != 0;
    }

    public boolean isMature(int metadata) {
        return getGrowth(metadata) == num_growth_stages - 1;
    }

    public float chanceOfBlightPerRandomTick() {
        return 0.001F;
    }

    @Override
    public Icon getIcon(int side, int metadata) {
        return (isBlighted(metadata) ? iconArrayBlighted : iconArray)[getGrowth(metadata)];
    }

    protected abstract int getSeedItem();

    protected abstract int getCropItem();

    protected abstract int getDeadCropBlockId();

    public static void playCropPopSound(BlockBreakInfo info) {
        info.world.playedSounds.add("random.pop");
    }
}
