package mcp.mobius.waila.api;

import java.util.List;

import net.minecraft.ItemStack;

/**
 * Stand-in for Waila's data provider: the stack shown for a block, and its head lines.
 */
public interface IWailaDataProvider {

    ItemStack getWailaStack(IWailaDataAccessor accessor);

    List<String> getWailaHead(ItemStack itemStack, List<String> currenttip, IWailaDataAccessor accessor);
}
