package mcp.mobius.waila.api;

import net.minecraft.Block;

/**
 * Stand-in for Waila's data accessor: the block looked at.
 */
public interface IWailaDataAccessor {

    Block getBlock();
}
