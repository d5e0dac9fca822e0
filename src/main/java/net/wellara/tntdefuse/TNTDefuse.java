/*
 * Entry point for the mod: it registers the COMMON config spec and wires listeners on two buses.
 * On the mod bus, common setup registers tags, and the registry event registers the advancement
 * triggers. The instance is also subscribed to the game bus, so each player logging in on the
 * server fires the trigger behind the root advancement. Trigger registration must happen during
 * the trigger-type registry event, before any player joins and fires one.
 */
package net.wellara.tntdefuse;

import com.mojang.logging.LogUtils;

import net.wellara.tntdefuse.advancements.AdvancementCriteria;
import net.wellara.tntdefuse.advancements.ImmediateTrigger;
import net.wellara.tntdefuse.tags.ModTags;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.slf4j.Logger;

@Mod(TNTDefuse.MOD_ID)
public class TNTDefuse {
    public static final String MOD_ID = "tnt_defuse";
    public static final Logger LOGGER = LogUtils.getLogger();

    public TNTDefuse(IEventBus modEventBus, ModContainer modContainer) {
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::registerStuff);
        // Subscribes this instance's @SubscribeEvent methods, onServerStarting and onPlayerJoin,
        // to the game event bus rather than the mod bus.
        NeoForge.EVENT_BUS.register(this);

        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        ModTags.registerTags();
    }

    private void registerStuff(RegisterEvent event) {
        // RegisterEvent fires once per registry, so this identity check limits the work to the
        // trigger-type registry. The call loads AdvancementCriteria, and its static initializers
        // perform the actual registration.
        if (event.getRegistry() == BuiltInRegistries.TRIGGER_TYPES)
            AdvancementCriteria.registerAdvancementCriteria();
    }
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
    }

    @SubscribeEvent
    public void onPlayerJoin(PlayerEvent.PlayerLoggedInEvent playerEvent) {
        // The client-side check guards the cast, because only a server-side player entity is a
        // ServerPlayer.
        if (!playerEvent.getEntity().level().isClientSide()) ImmediateTrigger.onJoin((ServerPlayer) playerEvent.getEntity());
    }
}
