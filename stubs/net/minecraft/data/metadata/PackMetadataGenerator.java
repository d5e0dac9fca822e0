// Stand-in for Minecraft's class.
package net.minecraft.data.metadata;

import com.google.gson.JsonObject;
import java.io.IOException;
import net.minecraft.data.*;

/** Writes pack.mcmeta with the metadata sections added to it; the mod adds none. */
public class PackMetadataGenerator implements DataProvider {
    public PackMetadataGenerator(PackOutput output) {}
    @Override public void run(PackOutput output) throws IOException { output.write("pack.mcmeta", new JsonObject()); }
}
