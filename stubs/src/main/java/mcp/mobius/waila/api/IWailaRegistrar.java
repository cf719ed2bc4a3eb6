package mcp.mobius.waila.api;

/**
 * Stand-in for Waila's registrar: takes providers for the blocks of a class.
 */
public interface IWailaRegistrar {

    void registerStackProvider(IWailaDataProvider provider, Class<?> blockClass);

    void registerHeadProvider(IWailaDataProvider provider, Class<?> blockClass);
}
