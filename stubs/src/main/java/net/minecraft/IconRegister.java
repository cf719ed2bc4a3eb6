package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.xiaoyu233.fml.ModResourceManager;

/**
 * Stand-in for the game's texture map, one for "blocks" and one for "items": resolves
 * "domain:path" to assets/domain/textures/folder/path.png on the class path, and lists the names
 * with no file (the game would show its missing-texture icon for them).
 */
public class IconRegister {

    public final List<String> missing = new ArrayList<>();
    private final String folder;

    public IconRegister(String folder) {
        this.folder = folder;
    }

    public Icon registerIcon(String name) {
        int colon = name.indexOf(':');
        String domain = colon < 0 ? "minecraft" : name.substring(0, colon);
        String path = "assets/" + domain + "/textures/" + folder + "/" + name.substring(colon + 1) + ".png";
        if (!ModResourceManager.DOMAINS.contains(domain) || IconRegister.class.getClassLoader().getResource(path) == null) {
            missing.add(name);
        }
        return new Icon(name, path);
    }
}
