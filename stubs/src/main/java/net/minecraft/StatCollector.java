package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import net.xiaoyu233.fml.ModResourceManager;

/**
 * Stand-in for the game's translations: looks a key up in assets/domain/lang/en_US.lang of each
 * known domain, and gives back the key when none has it.
 */
public final class StatCollector {

    private static final Map<String, Properties> LANGS = new HashMap<>();

    private StatCollector() {}

    public static String translateToLocal(String key) {
        for (String domain : ModResourceManager.DOMAINS) {
            Properties lang = LANGS.computeIfAbsent(domain, StatCollector::loadLang);
            if (lang.containsKey(key)) {
                return lang.getProperty(key);
            }
        }
        return key;
    }

    /** Read once a domain: the file is on the class path and doesn't change. */
    private static Properties loadLang(String domain) {
        Properties lang = new Properties();
        try (InputStream in = StatCollector.class.getClassLoader().getResourceAsStream("assets/" + domain + "/lang/en_US.lang")) {
            if (in != null) {
                lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lang;
    }

    public static String translateToLocalFormatted(String key, Object... args) {
        return String.format(translateToLocal(key), args);
    }
}
