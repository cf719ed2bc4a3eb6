/*
 * Builds and registers each resource crop once per run. initialize reads the config, skips null,
 * blank, duplicate or unresolvable entries, and allocates two block ids and one item id per crop.
 * It then creates the crop, dead crop and seed and binds one shared definition into all three.
 * registerItems and registerRecipes walk the stored definitions, each calling initialize first so
 * either event may come first.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import com.github.alrevan.resource_crops.ResourceCrops;

import huix.glacier.api.registry.sync.RegistryHelper;
import huix.glacier.util.Identifier;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.minecraft.CreativeTabs;
import net.minecraft.Item;
import net.minecraft.ItemStack;
import net.xiaoyu233.fml.reload.event.ItemRegistryEvent;
import net.xiaoyu233.fml.reload.event.RecipeRegistryEvent;
import net.xiaoyu233.fml.reload.utils.IdUtil;

public final class ResourceCropManager {

    private static final List<ResourceCropDefinition> DEFINITIONS = new ArrayList<>();

    /**
     * Set before the config is read, so an exception partway through is not retried and the
     * remaining entries stay unbuilt.
     */
    private static boolean initialized = false;

    private ResourceCropManager() {}

    public static void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;

        Set<String> seenKeys = new HashSet<>();
        ResourceCropConfig.ConfigData config = ResourceCropConfig.load();
        for (ResourceCropConfig.CropEntry entry : config.crops) {
            if (entry == null) {
                continue;
            }

            String key = sanitizeKey(entry.key);
            // Keys are compared after trimming and lowercasing, so " Quartz" and "quartz" are
            // duplicates and only the first is kept.
            if (key == null || !seenKeys.add(key)) {
                continue;
            }

            Item harvestedItem = resolveItem(entry.resourceItem);
            Item seedRecipeItem = resolveItem(entry.seedIngredientItem);
            if (harvestedItem == null || seedRecipeItem == null) {
                System.err.println("Skipping resource crop '" + key + "' because one of its item references could not be resolved.");
                continue;
            }

            // Missing or blank textures fall back to the names seeds_wheat and wheat.
            String seedTexture = normalizeTexture(entry.seedTexture, "seeds_wheat");
            String cropTexture = normalizeTexture(entry.cropTexture, "wheat");

            // Ids are drawn in config order, two block ids then one item id per accepted crop, so
            // reordering entries changes which ids each crop gets.
            BlockResourceCrop cropBlock = new BlockResourceCrop(IdUtil.getNextBlockID(), key, cropTexture);
            BlockResourceCropDead deadCropBlock = new BlockResourceCropDead(IdUtil.getNextBlockID(), key, cropTexture);
            ItemResourceSeed seedItem = new ItemResourceSeed(IdUtil.getNextItemID(), cropBlock, key, seedTexture);

            ResourceCropDefinition definition = new ResourceCropDefinition(
                    key,
                    harvestedItem,
                    seedRecipeItem,
                    cropBlock,
                    deadCropBlock,
                    seedItem,
                    entry.seedDropsMin,
                    entry.seedDropsMax,
                    entry.resourceDropsMin,
                    entry.resourceDropsMax
            );

            // Must happen before any drop or id lookup, since those block methods dereference the
            // definition without a null check.
            cropBlock.bindDefinition(definition);
            deadCropBlock.bindDefinition(definition);
            seedItem.bindDefinition(definition);
            DEFINITIONS.add(definition);
        }
    }

    public static void registerItems(ItemRegistryEvent event) {
        initialize();
        for (ResourceCropDefinition definition : DEFINITIONS) {
            event.register(ResourceCrops.MOD_ID, definition.getSeedItem(), CreativeTabs.tabMaterials);
        }
    }

    public static void registerRecipes(RecipeRegistryEvent event) {
        initialize();
        for (ResourceCropDefinition definition : DEFINITIONS) {
            // Registers one shapeless recipe per crop that combines the harvested item and the
            // seed ingredient into one seed.
            event.registerShapelessRecipe(
                    new ItemStack(definition.getSeedItem(), 1),
                    true,
                    definition.getHarvestedItem(),
                    definition.getSeedRecipeItem()
            );
        }
    }

    private static String sanitizeKey(String key) {
        if (key == null) {
            return null;
        }

        String sanitized = key.trim().toLowerCase(Locale.ROOT);
        return sanitized.isEmpty() ? null : sanitized;
    }

    private static String normalizeTexture(String texture, String fallback) {
        if (texture == null) {
            return fallback;
        }

        String normalized = texture.trim();
        return normalized.isEmpty() ? fallback : normalized;
    }

    /**
     * Tries a numeric item id first, then a registry identifier, then a scan of Item.itemsList by
     * unlocalized name. For example, if "minecraft:netherquartz" is not in the registry, its path
     * "netherquartz" matches an item named "item.netherquartz", ignoring case. Returns null when
     * every step fails, which makes initialize skip the crop.
     */
    private static Item resolveItem(String reference) {
        if (reference == null) {
            return null;
        }

        String trimmed = reference.trim();
        if (trimmed.isEmpty()) {
            return null;
        }

        try {
            // A number with no item at that id falls through to the name lookups instead of
            // failing.
            int rawId = Integer.parseInt(trimmed);
            Item byId = Item.getItem(rawId);
            if (byId != null) {
                return byId;
            }
        } catch (NumberFormatException ignored) {
        }

        Item fromRegistry = RegistryHelper.getItem(new Identifier(trimmed));
        if (fromRegistry != null) {
            return fromRegistry;
        }

        String normalized = trimmed.toLowerCase(Locale.ROOT);
        // rawPath keeps the original case while path is lowercased; both get an "item." prefix
        // unless they already have one.
        String rawPath = trimmed.contains(":") ? trimmed.substring(trimmed.indexOf(':') + 1) : trimmed;
        String path = normalized.contains(":") ? normalized.substring(normalized.indexOf(':') + 1) : normalized;
        String expectedUnlocalized = path.startsWith("item.") ? path : "item." + path;
        String expectedUnlocalizedRaw = rawPath.startsWith("item.") ? rawPath : "item." + rawPath;

        // The first match in itemsList order wins, so two items sharing a name resolve to the
        // lower index.
        for (Item item : Item.itemsList) {
            if (item == null) {
                continue;
            }

            String unlocalizedName = item.getUnlocalizedName();
            if (expectedUnlocalized.equals(unlocalizedName) ||
                expectedUnlocalizedRaw.equals(unlocalizedName)) {
                return item;
            }

            if (unlocalizedName != null && expectedUnlocalized.equalsIgnoreCase(unlocalizedName)) {
                return item;
            }

            if (unlocalizedName != null &&
                unlocalizedName.startsWith("item.") &&
                (path.equalsIgnoreCase(unlocalizedName.substring("item.".length())) ||
                 rawPath.equalsIgnoreCase(unlocalizedName.substring("item.".length())))) {
                return item;
            }
        }

        return null;
    }
}
