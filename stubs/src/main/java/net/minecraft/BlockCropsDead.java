package net.minecraft;

/**
 * Stand-in for the game's dead crop block: its stage is the metadata's growth bits.
 */
public class BlockCropsDead extends Block {

    protected final int num_growth_stages;
    protected Icon[] iconArray;

    public BlockCropsDead(int id, int numGrowthStages) {
        super(id);
        this.num_growth_stages = numGrowthStages;
    }

    public int getGrowthStage(int metadata) {
        return Math.min(metadata & 7, num_growth_stages - 1);
    }

    public boolean fertilize(World world, int x, int y, int z, ItemStack itemStack) {
        return false;
    }
}
