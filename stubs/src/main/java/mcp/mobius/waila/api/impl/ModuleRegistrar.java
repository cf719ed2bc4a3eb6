package mcp.mobius.waila.api.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mcp.mobius.waila.api.IWailaDataAccessor;
import mcp.mobius.waila.api.IWailaDataProvider;
import mcp.mobius.waila.api.IWailaRegistrar;
import net.minecraft.Block;
import net.minecraft.ItemStack;

/**
 * Stand-in for Waila's registrar: keeps the queued registration requests and the providers by
 * block class, and applies them to a block looked at, as Waila's overlay would.
 */
public final class ModuleRegistrar implements IWailaRegistrar {

    private static final ModuleRegistrar INSTANCE = new ModuleRegistrar();

    /** Registration method to mod name, in the order asked. */
    public final Map<String, String> imcRequests = new LinkedHashMap<>();
    public final List<Map.Entry<Class<?>, IWailaDataProvider>> stackProviders = new ArrayList<>();
    public final List<Map.Entry<Class<?>, IWailaDataProvider>> headProviders = new ArrayList<>();

    public static ModuleRegistrar instance() {
        return INSTANCE;
    }

    public void addIMCRequest(String method, String modName) {
        imcRequests.put(method, modName);
    }

    @Override
    public void registerStackProvider(IWailaDataProvider provider, Class<?> blockClass) {
        stackProviders.add(Map.entry(blockClass, provider));
    }

    @Override
    public void registerHeadProvider(IWailaDataProvider provider, Class<?> blockClass) {
        headProviders.add(Map.entry(blockClass, provider));
    }

    /** The stack shown for the block, and the head lines, which start with that stack's name. */
    public Overlay lookAt(Block block) {
        IWailaDataAccessor accessor = () -> block;
        ItemStack stack = null;
        for (Map.Entry<Class<?>, IWailaDataProvider> entry : stackProviders) {
            if (entry.getKey().isInstance(block)) {
                stack = entry.getValue().getWailaStack(accessor);
            }
        }
        List<String> head = new ArrayList<>();
        if (stack != null) {
            head.add(stack.getItem().getItemDisplayName(stack));
        }
        for (Map.Entry<Class<?>, IWailaDataProvider> entry : headProviders) {
            if (entry.getKey().isInstance(block)) {
                head = entry.getValue().getWailaHead(stack, head, accessor);
            }
        }
        return new Overlay(stack, head);
    }

    public record Overlay(ItemStack stack, List<String> head) {}
}
