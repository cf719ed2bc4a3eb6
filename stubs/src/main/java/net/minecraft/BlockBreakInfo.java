/*
 * Holds the break's world, metadata, cause and held stack; each wasX method just compares the
 * cause.
 */
package net.minecraft;

/**
 * Stand-in for the game's record of a broken block: where, its metadata, why and by what.
 */
public class BlockBreakInfo {

    public enum Cause { HARVESTED_BY_PLAYER, DROUGHT, SNOWED_UPON, SELF_DROPPED, OTHER }

    public final World world;
    private final int metadata;
    private final Cause cause;
    private final ItemStack harvesterItemStack;

    public BlockBreakInfo(World world, int metadata, Cause cause, ItemStack harvesterItemStack) {
        this.world = world;
        this.metadata = metadata;
        this.cause = cause;
        this.harvesterItemStack = harvesterItemStack;
    }

    public int getMetadata() {
        return metadata;
    }

    public ItemStack getHarvesterItemStack() {
        return harvesterItemStack;
    }

    public boolean wasHarvestedByPlayer() {
        return cause == Cause.HARVESTED_BY_PLAYER;
    }

    public boolean wasDrought() {
        return cause == Cause.DROUGHT;
    }

    public boolean wasSnowedUpon() {
        return cause == Cause.SNOWED_UPON;
    }

    public boolean wasSelfDropped() {
        return cause == Cause.SELF_DROPPED;
    }
}
