package net.minecraft;

/**
 * Stand-in for the game's item, with the game's own items that the default config and the tests
 * name.
 */
public class Item {

    public static final Item[] itemsList = new Item[32000];
    public static final Item diamond = new Item(264).setUnlocalizedName("diamond");
    public static final Item ingotIron = new Item(265).setUnlocalizedName("ingotIron");
    public static final Item seeds = new Item(295).setUnlocalizedName("seeds");
    public static final Item netherQuartz = new Item(406).setUnlocalizedName("netherquartz");

    public final int itemID;
    public Icon itemIcon;
    private String unlocalizedName;
    private String textureName;
    private CreativeTabs creativeTab;

    public Item(int id) {
        this.itemID = id;
        itemsList[id] = this;
    }

    public static Item getItem(int id) {
        return id >= 0 && id < itemsList.length ? itemsList[id] : null;
    }

    public Item setUnlocalizedName(String name) {
        this.unlocalizedName = "item." + name;
        return this;
    }

    public String getUnlocalizedName() {
        return unlocalizedName;
    }

    public String getStatName() {
        return StatCollector.translateToLocal(unlocalizedName + ".name");
    }

    public String getItemStackDisplayName(ItemStack itemStack) {
        return getStatName();
    }

    public String getItemDisplayName(ItemStack itemStack) {
        return getItemStackDisplayName(itemStack);
    }

    /** Takes the icon from the game's own textures. */
    public Item useVanillaTexture(String name) {
        this.textureName = name;
        return this;
    }

    /**
     * With no texture name set, this stub passes null and registerIcon throws a
     * NullPointerException, unlike the game, which falls back to a generated missing-icon name.
     */
    public void registerIcons(IconRegister iconRegister) {
        this.itemIcon = iconRegister.registerIcon(textureName);
    }

    public Item setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return creativeTab;
    }
}
