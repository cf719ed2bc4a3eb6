/*
 * Reads /fabric.mod.json from the class path, creates and initializes each main entrypoint in
 * order, then posts the item event and then the recipe event on the event bus; main prints what
 * was registered.
 */
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.minecraft.Item;
import net.minecraft.ItemStack;
import net.xiaoyu233.fml.reload.event.ItemRegistryEvent;
import net.xiaoyu233.fml.reload.event.MITEEvents;
import net.xiaoyu233.fml.reload.event.RecipeRegistryEvent;

/**
 * Stand-in for the game's loader, as a short example: starts the mods named in fabric.mod.json,
 * fires the registry events, and prints what they registered.
 */
public final class LoaderExample {

    private LoaderExample() {}

    public static void main(String[] args) throws Exception {
        ItemRegistryEvent items = new ItemRegistryEvent();
        RecipeRegistryEvent recipes = new RecipeRegistryEvent();
        start(items, recipes);
        for (Item item : items.registered) {
            System.out.println("item " + item.itemID + " " + item.getUnlocalizedName() + " \""
                    + name(item) + "\" tab " + item.getCreativeTab().label);
        }
        for (RecipeRegistryEvent.ShapelessRecipe recipe : recipes.recipes) {
            List<String> inputs = new ArrayList<>();
            recipe.inputs().forEach(input -> inputs.add(name((Item) input)));
            System.out.println("recipe " + String.join(" + ", inputs) + " -> "
                    + recipe.output().stackSize + " " + name(recipe.output().getItem()));
        }
    }

    /** Calls each main entrypoint of the manifest on the class path, then posts both events. */
    public static void start(ItemRegistryEvent items, RecipeRegistryEvent recipes) throws Exception {
        try (Reader reader = new InputStreamReader(
                LoaderExample.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject manifest = JsonParser.parseReader(reader).getAsJsonObject();
            for (JsonElement entrypoint : manifest.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                ModInitializer mod = (ModInitializer) Class.forName(entrypoint.getAsString())
                        .getDeclaredConstructor().newInstance();
                mod.onInitialize();
            }
        }
        MITEEvents.MITE_EVENT_BUS.post(items);
        MITEEvents.MITE_EVENT_BUS.post(recipes);
    }

    private static String name(Item item) {
        return item.getItemDisplayName(new ItemStack(item, 1));
    }
}
