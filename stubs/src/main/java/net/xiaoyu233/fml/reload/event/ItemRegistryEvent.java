package net.xiaoyu233.fml.reload.event;

import huix.glacier.api.registry.sync.RegistryHelper;
import huix.glacier.util.Identifier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.CreativeTabs;
import net.minecraft.Item;

/**
 * Stand-in for the loader's item registry event: puts each item in its tab and in the registry
 * under namespace:name, and keeps what it registered.
 */
public class ItemRegistryEvent {

    public final List<Item> registered = new ArrayList<>();

    public void register(String namespace, Item item, CreativeTabs tab) {
        item.setCreativeTab(tab);
        String path = item.getUnlocalizedName().substring("item.".length());
        RegistryHelper.ITEMS.put(new Identifier(namespace + ":" + path), item);
        registered.add(item);
    }
}
