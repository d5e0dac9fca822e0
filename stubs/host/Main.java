// The stand-in host's start: loads the mod as the loader does, then runs data generation ("data") or a short scenario.
package host;

import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.google.common.collect.Sets;
import java.io.IOException;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.monster.cubemob.SulfurCube;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.throwableitemprojectile.ThrownSplashPotion;
import net.minecraft.world.entity.vehicle.minecart.MinecartTNT;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.wellara.tntdefuse.*;
import net.wellara.tntdefuse.interfaces.Defusable;

public class Main {
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer(TNTDefuse.MOD_ID);

    static {
        // As the loader does: the entry points (the client one on the client dist), then the @EventBusSubscriber class.
        new TNTDefuse(MOD_BUS, CONTAINER);
        new TNTDefuseClient(CONTAINER);
        MOD_BUS.register(TNTDefuseClient.class);
    }

    /** Posts RegisterEvent once for each registry, then the setup and server start events. */
    public static void start() {
        // Only these two registries get a RegisterEvent, whereas NeoForge posts one for every
        // registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.ITEM, BuiltInRegistries.TRIGGER_TYPES)) {
            Set<Identifier> before = Set.copyOf(registry.keySet());
            MOD_BUS.post(new RegisterEvent(registry));
            System.out.println("RegisterEvent(" + registry + ") registered " + Sets.difference(registry.keySet(), before));
        }
        MOD_BUS.post(new FMLCommonSetupEvent());
        MOD_BUS.post(new FMLClientSetupEvent());
        // Common setup, client setup and server starting are all posted at once in one process,
        // with no check of side or dist.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public static void gatherData(Path output) throws IOException {
        MOD_BUS.post(new GatherDataEvent.Client(output)).run();
    }

    public static <T extends Entity> T spawn(Level level, T entity, double x, double y) {
        entity.setPos(x, y, 0);
        level.addFreshEntity(entity);
        return entity;
    }

    public static ServerPlayer login(Level level) {
        ServerPlayer player = spawn(level, new ServerPlayer(level), 0, 0);
        // Posted whatever the level's side, whereas NeoForge fires PlayerLoggedInEvent only on the
        // server, so any server-only behaviour must come from the mod's own check.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public static ItemStack potion(Item item, boolean water) {
        return PotionContents.createItemStack(item, water ? Potions.WATER : Potions.AWKWARD);
    }

    /** The player uses the stack in the hand on the entity, as the game does on a click. */
    public static InteractionResult use(Player player, InteractionHand hand, ItemStack stack, Entity entity) {
        player.setItemInHand(hand, stack);
        // Only Entity.interact is called; the game's Player.interactOn also falls back to the held
        // item's interactLivingEntity when the entity passes.
        return entity.interact(player, hand, new Vec3(entity.getX(), entity.getY(), entity.getZ()));
    }

    /** The items lying where the entity is. */
    public static List<String> drops(Entity at) {
        return at.level().getEntitiesOfClass(ItemEntity.class, at.getBoundingBox()).stream().map(item -> item.getItem().toString()).toList();
    }

    public static List<String> triggers(ServerPlayer player) {
        return player.triggers.stream().map(trigger -> BuiltInRegistries.TRIGGER_TYPES.getKey(trigger).path()).toList();
    }

    public static void main(String[] args) throws IOException {
        start();
        if (args.length > 0 && args[0].equals("data")) {
            gatherData(Path.of("src/generated/resources"));
            System.out.println("Data generated into src/generated/resources");
            return;
        }
        ConfigurationScreen screen = (ConfigurationScreen) CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null);
        System.out.println("Configs: " + CONTAINER.configs.getFirst().type() + "; config screen: ConfigurationScreen for " + screen.mod.getModId());
        ServerLevel level = new ServerLevel();
        ServerPlayer player = login(level);
        System.out.println("Logged in, fired " + triggers(player) + "; a PrimedTnt is a Defusable: " + (new PrimedTnt(level) instanceof Defusable));

        PrimedTnt tnt = spawn(level, new PrimedTnt(level), 2, 0);
        tnt.setFuse(10);
        System.out.println("Water bottle on a TNT with fuse 10: " + use(player, MAIN_HAND, potion(Items.POTION, true), tnt)
                + ", TNT alive " + tnt.isAlive() + ", dropped " + drops(tnt) + ", player holds " + player.getMainHandItem());
        MinecartTNT minecart = spawn(level, new MinecartTNT(level), 4, 0);
        minecart.primeFuse();
        System.out.println("On a primed TNT minecart: " + use(player, MAIN_HAND, potion(Items.POTION, true), minecart)
                + ", alive " + minecart.isAlive() + ", dropped " + drops(minecart));
        SulfurCube cube = spawn(level, new SulfurCube(level), 6, 0);
        cube.setItemSlot(EquipmentSlot.BODY, new ItemStack(Items.TNT));
        cube.prime(80);
        System.out.println("On a primed sulfur cube carrying TNT: " + use(player, MAIN_HAND, potion(Items.POTION, true), cube) + ", alive "
                + cube.isAlive() + ", primed " + cube.isPrimed() + ", invulnerable " + cube.isPermanentlyInvulnerable() + ", dropped " + drops(cube));

        MinecartTNT cart = spawn(level, new MinecartTNT(level), 20, 0);
        cart.primeFuse();
        PrimedTnt near = spawn(level, new PrimedTnt(level), 22, 0);
        spawn(level, new PrimedTnt(level), 31, 0);
        spawn(level, new ThrownSplashPotion(level, player, potion(Items.SPLASH_POTION, true)), 21, 1);
        Allay allay = spawn(level, new Allay(level), 100, 0);
        allay.likedPlayer = player;
        allay.setItemInHand(MAIN_HAND, potion(Items.POTION, true));
        PrimedTnt allayTnt = spawn(level, new PrimedTnt(level), 108, 0);
        for (int tick = 1; tick <= 100; tick++) {
            level.tick();
            if (tick == 5 || tick == 15) System.out.println("Tick " + tick + ": the splash's minecart and TNT alive " + cart.isAlive() + ", "
                    + near.isAlive() + "; allay at x " + allay.getX() + ", its TNT alive " + allayTnt.isAlive());
        }
        System.out.println("Dropped by the splash " + drops(cart) + drops(near) + ", by the allay " + drops(allayTnt) + "; exploded after 100 ticks: "
                + level.explosions.stream().map(entity -> entity.getPlainTextName() + " at x " + entity.getX()).toList());
        System.out.println("The player's triggers: " + triggers(player));
    }
}
