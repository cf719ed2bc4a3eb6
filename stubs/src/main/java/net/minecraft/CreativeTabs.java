package net.minecraft;

/**
 * Stand-in for the game's creative tabs.
 */
public class CreativeTabs {

    public static final CreativeTabs tabMaterials = new CreativeTabs("materials");

    public final String label;

    public CreativeTabs(String label) {
        this.label = label;
    }
}
