/*
 * Loads two crops with fixed drop ranges, then breaks their blocks in fresh stub worlds and counts
 * the seeds and resource items for each cause, growth stage, blight and held tool.
 */
package com.github.alrevan.resource_crops.resourcecrop;

import static org.junit.jupiter.api.Assertions.*;

import com.github.alrevan.resource_crops.TestMod;

import java.util.List;

import net.minecraft.Block;
import net.minecraft.BlockBreakInfo;
import net.minecraft.BlockBreakInfo.Cause;
import net.minecraft.Enchantment;
import net.minecraft.IconRegister;
import net.minecraft.Item;
import net.minecraft.ItemScythe;
import net.minecraft.ItemStack;
import net.minecraft.World;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HarvestTest {

    /**
     * 7 fills the metadata's three growth bits and is the growth these tests treat as mature; 8 is
     * the blight bit, so MATURE | BLIGHTED is 15.
     */
    private static final int MATURE = 7;
    private static final int BLIGHTED = 8;

    private static BlockResourceCrop quartz;
    private static BlockResourceCrop clamped;

    @BeforeAll
    static void loadMod() throws Exception {
        // quartz always drops 2 seeds and 3 quartz. clamped has negative seed bounds and a
        // resource minimum of 5 with no maximum, which the test expects to end as 0 seeds and 5
        // resources.
        List<Item> seeds = TestMod.load("{'key': 'quartz', 'resourceItem': '406', 'seedDropsMin': 2, 'seedDropsMax': 2,"
                + " 'resourceDropsMin': 3, 'resourceDropsMax': 3},"
                + "{'key': 'clamped', 'resourceItem': '406', 'seedDropsMin': -2, 'seedDropsMax': -1, 'resourceDropsMin': 5}");
        quartz = TestMod.crop(seeds.get(0));
        clamped = TestMod.crop(seeds.get(1));
    }

    @Test
    void dropsFollowTheCauseTheGrowthAndTheBlight() {
        // Growth 0 gives the 2 seeds alone, and a mature crop gives seeds plus resources. Growth 3
        // gives nothing, and so do a self-drop when mature, other causes and blight.
        assertEquals(List.of(2, 0), counts(quartz, 0, Cause.HARVESTED_BY_PLAYER, null));
        assertEquals(List.of(2, 3), counts(quartz, MATURE, Cause.HARVESTED_BY_PLAYER, null));
        assertEquals(List.of(2, 0), counts(quartz, 0, Cause.SELF_DROPPED, null));
        assertEquals(List.of(0, 5), counts(clamped, MATURE, Cause.HARVESTED_BY_PLAYER, null));
        assertEquals(List.of(0, 0), counts(quartz, 3, Cause.HARVESTED_BY_PLAYER, null));
        assertEquals(List.of(0, 0), counts(quartz, MATURE, Cause.SELF_DROPPED, null));
        assertEquals(List.of(0, 0), counts(quartz, MATURE, Cause.OTHER, null));
        assertEquals(List.of(0, 0), counts(quartz, MATURE | BLIGHTED, Cause.HARVESTED_BY_PLAYER, null));
        assertFalse(quartz.canDropExperienceOrbs());
    }

    @Test
    void droughtAndSnowPlayThePopSound() {
        // A blighted crop lost to drought still pops. Snow on a mature crop drops all 5 stacks
        // with a pop, while snow at growth 3 is silent, and so is a player's harvest.
        assertEquals(List.of("random.pop"), harvest(quartz, BLIGHTED, Cause.DROUGHT, null).playedSounds);
        World snowed = harvest(quartz, MATURE, Cause.SNOWED_UPON, null);
        assertEquals(5, snowed.droppedStacks.size());
        assertEquals(List.of("random.pop"), snowed.playedSounds);
        assertEquals(List.of(), harvest(quartz, 3, Cause.SNOWED_UPON, null).playedSounds);
        assertEquals(List.of(), harvest(quartz, MATURE, Cause.HARVESTED_BY_PLAYER, null).playedSounds);
    }

    @Test
    void onlyAScytheRaisesAndOnlyTheResourceDrop() {
        ItemStack scythe = new ItemStack(new ItemScythe(2000), 1);
        ItemStack diamond = new ItemStack(Item.diamond, 1);
        scythe.enchantmentLevels.put(Enchantment.harvesting, 5);
        diamond.enchantmentLevels.put(Enchantment.harvesting, 5);
        int resources = 0;
        for (int i = 0; i < 20; ++i) {
            List<Integer> counts = counts(quartz, MATURE, Cause.HARVESTED_BY_PLAYER, scythe);
            assertEquals(2, counts.get(0));
            resources += counts.get(1);
            assertEquals(List.of(2, 3), counts(quartz, MATURE, Cause.HARVESTED_BY_PLAYER, diamond));
        }
        // When chance exceeds 1, Block's chance drop gives each item a second with probability
        // chance - 1, so 3 quartz rolls give 3 to 6 items and 20 harvests give 60 to 120. Above 60
        // means at least one extra item; the diamond with the same enchantment changes nothing.
        assertTrue(resources > 60 && resources <= 120, "resources: " + resources);
    }

    @Test
    void aDyingCropBecomesItsOwnDeadBlock() {
        BlockResourceCropDead dead = (BlockResourceCropDead) Block.blocksList[quartz.getDeadCropBlockId()];
        assertSame(quartz.getDefinition(), dead.getDefinition());
        // The dead block drops nothing even when mature and refuses fertilizing. With no crop
        // texture set, its icons live under crops/wheat/dead, one per stage.
        assertEquals(0, harvest(dead, MATURE, Cause.HARVESTED_BY_PLAYER, null).droppedStacks.size());
        assertFalse(dead.fertilize(new World(), 0, 0, 0, null));
        dead.registerIcons(new IconRegister("blocks"));
        assertEquals("resource_crops:crops/wheat/dead/4", dead.getIcon(0, 4).name());
    }

    private static World harvest(Block crop, int metadata, Cause cause, ItemStack held) {
        World world = new World();
        // The fresh world counts only this break, and Block's chance drop adds one stack of 1 per
        // item, so the returned count must equal the stacks collected.
        assertEquals(crop.dropBlockAsEntityItem(new BlockBreakInfo(world, metadata, cause, held)), world.droppedStacks.size());
        return world;
    }

    /** How many seeds and how many resource items a harvest drops. */
    private static List<Integer> counts(BlockResourceCrop crop, int metadata, Cause cause, ItemStack held) {
        List<ItemStack> dropped = harvest(crop, metadata, cause, held).droppedStacks;
        int seeds = (int) dropped.stream().filter(stack -> stack.getItem() == crop.getDefinition().getSeedItem()).count();
        return List.of(seeds, dropped.size() - seeds);
    }
}
