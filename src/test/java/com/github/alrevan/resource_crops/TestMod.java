package com.github.alrevan.resource_crops;

import com.github.alrevan.resource_crops.resourcecrop.BlockResourceCrop;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.LoaderExample;
import net.minecraft.Block;
import net.minecraft.Item;
import net.minecraft.ItemSeeds;
import net.xiaoyu233.fml.reload.event.ItemRegistryEvent;
import net.xiaoyu233.fml.reload.event.RecipeRegistryEvent;

/**
 * Loads the mod as the game does, in this test JVM's working folder.
 */
public final class TestMod {

    public static final Path CONFIG = Path.of("config/resource_crops.json");
    public static final RecipeRegistryEvent RECIPES = new RecipeRegistryEvent();

    private TestMod() {}

    /** Writes a config of the given crop entries (null: no file) and returns the seeds registered. */
    public static List<Item> load(String crops) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (crops != null) {
            Files.writeString(CONFIG, "{'crops': [" + crops + "]}");
        }
        ItemRegistryEvent items = new ItemRegistryEvent();
        LoaderExample.start(items, RECIPES);
        return items.registered;
    }

    /** The crop block that a seed plants. */
    public static BlockResourceCrop crop(Item seed) {
        return (BlockResourceCrop) Block.blocksList[((ItemSeeds) seed).cropBlockId];
    }
}
