/*
 * Exercises the mod's defusing of primed TNT, primed TNT minecarts and primed sulfur cubes by
 * water potions that a player uses, a thrown potion splashes or an allay carries. Each test spawns
 * entities with host.Main.spawn and then acts, either through use, by spawning a thrown potion, or
 * by ticking the level. It then reads three results: the items lying at an entity through drops,
 * the trigger paths recorded on the player through triggers, and the entities that blew up through
 * level.explosions. Fuses count level ticks, so ticking past a fuse with no explosion shows the
 * entity was defused.
 */
package net.wellara.tntdefuse;

import static host.Main.*;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.*;
import net.minecraft.world.level.gamerules.GameRules;
import org.junit.jupiter.api.*;

class DefuseTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own level and a player at
     * (0, 0); only static state such as the registries is shared.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = spawn(level, new ServerPlayer(level), 0, 0);

    @BeforeAll
    static void load() {
        // Registers the triggers once for the class; without it triggers(player) would look up
        // trigger keys that TRIGGER_TYPES does not hold.
        start();
    }

    /**
     * Spawns a TNT at (x, y, 0) with a fuse in ticks; in otherItemsOtherPotions... a fuse of 5
     * explodes after tick(5).
     */
    private PrimedTnt tnt(double x, double y, int fuse) {
        PrimedTnt tnt = spawn(level, new PrimedTnt(level), x, y);
        tnt.setFuse(fuse);
        return tnt;
    }

    private Allay allay(double x, ServerPlayer liked, ItemStack held) {
        Allay allay = spawn(level, new Allay(level), x, 0);
        // The liked player is the one credited with allay_defuse_tnt; a null liked player still
        // defuses but credits nobody.
        allay.likedPlayer = liked;
        allay.setItemInHand(MAIN_HAND, held);
        return allay;
    }

    private void tick(int ticks) {
        while (ticks-- > 0) level.tick();
    }

    @Test
    void waterBottleDefusesPrimedTnt() {
        // A fuse of 10 fires player_defuse_tnt here, while the creative test's fuse of 11 fires
        // none.
        PrimedTnt tnt = tnt(1, 0, 10);
        assertEquals(CONSUME, use(player, MAIN_HAND, potion(Items.POTION, true), tnt));
        assertEquals(List.of("1 minecraft:tnt"), drops(tnt));
        assertEquals("1 minecraft:glass_bottle", player.getMainHandItem().toString());
        assertEquals(List.of("player_defuse_tnt"), triggers(player));
        // Twenty ticks run past the fuse of 10, so an empty explosions list means the TNT was
        // removed, not just delayed.
        tick(20);
        assertEquals(List.of(), level.explosions);
    }

    @Test
    void defusesPrimedTntMinecartOnly() {
        MinecartTNT minecart = spawn(level, new MinecartTNT(level), 1, 0);
        // An unprimed minecart is not a target: the use passes and the cart stays alive.
        assertEquals(PASS, use(player, MAIN_HAND, potion(Items.SPLASH_POTION, true), minecart));
        assertTrue(minecart.isAlive());
        minecart.primeFuse();
        assertEquals(CONSUME, use(player, MAIN_HAND, potion(Items.SPLASH_POTION, true), minecart));
        assertFalse(minecart.isAlive());
        assertEquals(List.of("1 minecraft:tnt_minecart"), drops(minecart));
    }

    @Test
    void defusesPrimedSulfurCubeOnlyKeepingItAliveAndDroppingItsBodyItemEvenWithoutEntityDrops() {
        SulfurCube cube = spawn(level, new SulfurCube(level), 1, 0);
        cube.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.TNT));
        assertEquals(PASS, use(player, MAIN_HAND, potion(Items.LINGERING_POTION, true), cube));
        // The earlier PASS shows that an unprimed cube carrying TNT is left alone, so the cube
        // must be primed first.
        cube.prime(10);
        // With entity drops off, the body's TNT still drops, whereas the creative TNT test drops
        // nothing under the same rule.
        level.getGameRules().set(GameRules.ENTITY_DROPS, false);
        assertEquals(CONSUME, use(player, MAIN_HAND, potion(Items.LINGERING_POTION, true), cube));
        assertEquals(List.of("1 minecraft:tnt"), drops(cube));
        // After the defuse the cube is unprimed, with fuse and max fuse both at -1, and it can be
        // hurt again, lives on, and has an empty body slot.
        assertEquals(List.of(-1, -1, false, true, true), List.of(cube.getFuse(), cube.getMaxFuse(), cube.isPermanentlyInvulnerable(),
                cube.isAlive(), cube.getItemBySlot(EquipmentSlot.BODY).isEmpty()));
        // A sulfur cube fires both triggers, the TNT one first.
        assertEquals(List.of("player_defuse_tnt", "player_defuse_sulfur_cube"), triggers(player));
        tick(20);
        assertTrue(cube.isAlive());
    }

    @Test
    void creativeKeepsThePotionEntityDropsOffDropsNoTntAndALongerFuseIsNoCloseCall() {
        // Creative leaves the potion in hand instead of turning it into a glass bottle.
        player.creative = true;
        level.getGameRules().set(GameRules.ENTITY_DROPS, false);
        PrimedTnt tnt = tnt(1, 0, 11);
        assertEquals(CONSUME, use(player, MAIN_HAND, potion(Items.POTION, true), tnt));
        assertEquals("1 minecraft:potion", player.getMainHandItem().toString());
        assertEquals(List.of(), drops(tnt));
        assertEquals(List.of(), triggers(player));
    }

    @Test
    void otherItemsOtherPotionsAndAnEmptyHandPassAndTheTntStillExplodes() {
        PrimedTnt tnt = tnt(1, 0, 5);
        // Each stack replaces the main-hand item before use; flint and steel, an awkward potion, a
        // potion with no contents and an empty hand all pass.
        for (ItemStack stack : List.of(new ItemStack(Items.FLINT_AND_STEEL), potion(Items.POTION, false), new ItemStack(Items.POTION), ItemStack.EMPTY))
            assertEquals(PASS, use(player, MAIN_HAND, stack, tnt));
        tick(5);
        assertEquals(List.of(tnt), level.explosions);
    }

    @Test
    void theOffHandsPotionIsTheOneUsed() {
        player.setItemInHand(MAIN_HAND, new ItemStack(Items.FLINT_AND_STEEL));
        // use puts the potion in the off hand, and only that hand's item is spent: the main hand's
        // flint and steel stays.
        assertEquals(CONSUME, use(player, OFF_HAND, potion(Items.POTION, true), tnt(1, 0, 80)));
        assertEquals("1 minecraft:flint_and_steel", player.getMainHandItem().toString());
        assertEquals("1 minecraft:glass_bottle", player.getItemInHand(OFF_HAND).toString());
    }

    @Test
    void thrownWaterPotionDefusesWhatIsAroundWhereItLands() {
        MinecartTNT minecart = spawn(level, new MinecartTNT(level), 16, 0);
        minecart.primeFuse();
        // near sits at (22, 2) with 15 ticks of fuse; far sits at x 30, about ten blocks from the
        // throw point, with 80.
        PrimedTnt near = tnt(22, 2, 15), far = tnt(30, 0, 80);
        spawn(level, new ThrownSplashPotion(level, player, potion(Items.SPLASH_POTION, true)), 20, 1);
        // Near is still alive after 5 ticks; by tick 10 the splash has taken both it and the
        // minecart four blocks the other side, but not far.
        tick(5);
        assertTrue(near.isAlive());
        tick(5);
        assertEquals(List.of(false, false, true), List.of(minecart.isAlive(), near.isAlive(), far.isAlive()));
        assertEquals(List.of("1 minecraft:tnt_minecart"), drops(minecart));
        // Two entities are defused by one splash, yet the player records a single
        // player_defuse_tnt.
        assertEquals(List.of("player_defuse_tnt"), triggers(player));
        // Eighty ticks in all reach far's fuse of 80, so far is the only explosion.
        tick(70);
        assertEquals(List.of(far), level.explosions);
    }

    @Test
    void aThrownPotionOfAnotherKindDefusesNothingAndOneThrownByNoPlayerGivesNoTrigger() {
        PrimedTnt tnt = tnt(0, 0, 20);
        // Awkward contents and no contents at all count as no water: after both splashes the TNT
        // is still alive.
        spawn(level, new ThrownSplashPotion(level, player, potion(Items.SPLASH_POTION, false)), 0, 1);
        spawn(level, new ThrownSplashPotion(level, player, new ItemStack(Items.SPLASH_POTION)), 0, 1);
        tick(10);
        assertTrue(tnt.isAlive());
        // With a null thrower the lingering water still defuses the TNT, but no player is
        // credited.
        spawn(level, new ThrownSplashPotion(level, null, potion(Items.LINGERING_POTION, true)), 0, 1);
        tick(10);
        assertEquals(List.of("1 minecraft:tnt"), drops(tnt));
        assertEquals(List.of(), triggers(player));
    }

    @Test
    void allayHoldingWaterFliesToTheTntAndDefusesIt() {
        Allay allay = allay(0, player, potion(Items.POTION, true));
        // Eight blocks away with a fuse of 80, so the allay has to reach and defuse it within
        // those 80 ticks.
        PrimedTnt tnt = tnt(8, 0, 80);
        tick(5);
        assertTrue(tnt.isAlive() && allay.getX() > 1);
        tick(75);
        assertEquals(List.of("1 minecraft:tnt"), drops(tnt));
        assertEquals(List.of(), level.explosions);
        assertEquals(List.of("allay_defuse_tnt"), triggers(player));
    }

    @Test
    void anAllayHoldingAnythingElseIgnoresTntAndOneLikingNobodyGivesNoTrigger() {
        // The flint-and-steel allay's TNT explodes at tick 80; the second pair, 100 blocks further
        // along x, is defused with no player credited.
        allay(0, player, new ItemStack(Items.FLINT_AND_STEEL));
        PrimedTnt ignored = tnt(8, 0, 80);
        allay(100, null, potion(Items.POTION, true));
        PrimedTnt defused = tnt(108, 0, 80);
        tick(80);
        assertEquals(List.of(ignored), level.explosions);
        assertEquals(List.of("1 minecraft:tnt"), drops(defused));
        assertEquals(List.of(), triggers(player));
    }
}
