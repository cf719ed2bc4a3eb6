package huix.glacier.api.registry.sync;

import huix.glacier.util.Identifier;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.Item;

/**
 * Stand-in for the registry library's lookup: the items that ItemRegistryEvent registered.
 */
public final class RegistryHelper {

    public static final Map<Identifier, Item> ITEMS = new HashMap<>();

    private RegistryHelper() {}

    public static Item getItem(Identifier id) {
        return ITEMS.get(id);
    }
}
