/*
 * Keeps every block in blocksList by id and drops items into the stub World.
 */
package net.minecraft;

/**
 * Stand-in for the game's block: only what the mod calls.
 */
public class Block {

    public static final Block[] blocksList = new Block[4096];
    public static final Block tilledField = new Block(60);

    public final int blockID;
    private String unlocalizedName;
    private String textureName;

    /**
     * Unlike the game's Block, which throws when the id's slot is already taken, this stub
     * silently replaces the earlier block.
     */
    public Block(int id) {
        this.blockID = id;
        blocksList[id] = this;
    }

    public Block setUnlocalizedName(String name) {
        this.unlocalizedName = "tile." + name;
        return this;
    }

    public Block setTextureName(String name) {
        this.textureName = name;
        return this;
    }

    public String getTextureName() {
        return textureName;
    }

    public void setBlockBoundsForAllThreads(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}

    public String getLocalizedName() {
        return StatCollector.translateToLocal(unlocalizedName + ".name");
    }

    public void registerIcons(IconRegister iconRegister) {}

    public Icon getIcon(int side, int metadata) {
        return null;
    }

    public int getRenderType() {
        return 0;
    }

    public boolean canDropExperienceOrbs() {
        return true;
    }

    public int dropBlockAsEntityItem(BlockBreakInfo info) {
        return 0;
    }

    /**
     * Each of quantity items drops when a roll is below chance; a chance above 1 gives each a
     * further item with probability chance - 1. Returns how many dropped.
     */
    public int dropBlockAsEntityItem(BlockBreakInfo info, int id, int subtype, int quantity, float chance) {
        int dropped = 0;
        for (int i = 0; i < quantity; ++i) {
            int count = info.world.rand.nextFloat() < chance ? 1 : 0;
            if (chance > 1.0F && info.world.rand.nextFloat() < chance - 1.0F) {
                ++count;
            }
            for (int n = 0; n < count; ++n) {
                info.world.droppedStacks.add(new ItemStack(Item.getItem(id), 1, subtype));
            }
            dropped += count;
        }
        return dropped;
    }
}
