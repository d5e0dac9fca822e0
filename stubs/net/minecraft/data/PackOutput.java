// Stand-in for Minecraft's class.
package net.minecraft.data;

import com.google.gson.*;
import java.io.IOException;
import java.nio.file.*;

public record PackOutput(Path root) {
    /**
     * Writes files directly, whereas Minecraft's providers write through a hashing CachedOutput.
     */
    public void write(String file, JsonElement json) throws IOException {
        Path path = root.resolve(file);
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().create().toJson(json) + "\n");
    }
}
