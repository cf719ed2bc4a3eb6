package net.fabricmc.api;

/**
 * Stand-in for the loader's entrypoint type: the loader calls it once the mod is created.
 */
public interface ModInitializer {
    void onInitialize();
}
