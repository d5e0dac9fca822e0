package net.wellara.tntdefuse;

import net.wellara.tntdefuse.advancements.AdvancementsDatagen;
import net.wellara.tntdefuse.tags.ItemTagsDataGen;
import net.wellara.tntdefuse.tags.PotionTagsDataGen;
import net.minecraft.data.metadata.PackMetadataGenerator;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Client-only entry point for the same mod id as TNTDefuse. It is loaded only on the physical
 * client, so client GUI classes can be referenced here.
 */
@Mod(value = TNTDefuse.MOD_ID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = TNTDefuse.MOD_ID, value = Dist.CLIENT)
public class TNTDefuseClient {
    public TNTDefuseClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
    }

    /**
     * Data generation is hooked on the client dist. It writes pack metadata plus the potion and
     * item tag files.
     */
    @SubscribeEvent
    static void gatherData(GatherDataEvent.Client event) {
        // Providers are created here so the data event supplies their output and lookup arguments.
        event.createProvider(PackMetadataGenerator::new);
        event.createProvider(PotionTagsDataGen::new);
        event.createProvider(ItemTagsDataGen::new);
        event.addProvider(new AdvancementsDatagen());
    }
}
