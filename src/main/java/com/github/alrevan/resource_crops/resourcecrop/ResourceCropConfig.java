/*
 * Loads the crop list from config/resource_crops.json relative to the working directory, first
 * writing a default with a single nether quartz entry if the file is absent. A read or parse
 * failure, or a file that parses to null, returns the built-in default instead of throwing.
 * ResourceCropManager.initialize consumes the result.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class ResourceCropConfig {

    private static final String CONFIG_FILE = "config/resource_crops.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private ResourceCropConfig() {}

    public static ConfigData load() {
        File file = new File(CONFIG_FILE);
        if (!file.exists()) {
            // If writing fails, the error is printed and the read below fails too, so the built-in
            // default is returned.
            saveDefault(file);
        }

        try (Reader reader = new FileReader(file)) {
            ConfigData data = GSON.fromJson(reader, ConfigData.class);
            // Gson yields null for an empty file, which is treated like a failed read.
            return data != null ? data.normalize() : createDefault();
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return createDefault();
        }
    }

    private static void saveDefault(File file) {
        // Creates the config directory when missing; the path always has a parent directory.
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(createDefault(), writer);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static ConfigData createDefault() {
        ConfigData data = new ConfigData();
        data.crops.add(createCrop("nether_quartz", "minecraft:netherquartz"));

        return data;
    }

    private static CropEntry createCrop(String key, String resourceItem) {
        CropEntry crop = new CropEntry();
        crop.key = key;
        crop.resourceItem = resourceItem;
        crop.seedIngredientItem = "minecraft:seeds";
        crop.seedTexture = key + "_seeds";
        crop.cropTexture = key;
        crop.seedDropsMin = 1;
        crop.seedDropsMax = 1;
        crop.resourceDropsMin = 1;
        crop.resourceDropsMax = 1;
        return crop;
    }

    public static final class ConfigData {
        public List<CropEntry> crops = new ArrayList<>();

        private ConfigData normalize() {
            // A JSON "crops": null would leave this null, so it becomes an empty list before the
            // manager iterates it.
            if (crops == null) {
                crops = new ArrayList<>();
            }
            return this;
        }
    }

    /**
     * JSON entries that omit fields keep these initial values, so an entry needs only key and
     * resourceItem; drop counts then default to exactly 1.
     */
    public static final class CropEntry {
        public String key;
        public String resourceItem;
        public String seedIngredientItem = "minecraft:seeds";
        public String seedTexture;
        public String cropTexture;
        public int seedDropsMin = 1;
        public int seedDropsMax = 1;
        public int resourceDropsMin = 1;
        public int resourceDropsMax = 1;
    }
}
