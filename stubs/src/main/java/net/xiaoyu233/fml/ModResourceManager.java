package net.xiaoyu233.fml;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the loader's resource manager: remembers the domains that names and icons are
 * looked up in, the game's own "minecraft" first.
 */
public final class ModResourceManager {

    public static final Set<String> DOMAINS = new LinkedHashSet<>(List.of("minecraft"));

    private ModResourceManager() {}

    public static void addResourcePackDomain(String domain) {
        DOMAINS.add(domain);
    }
}
