// Stand-in for Minecraft's class.
package net.minecraft.data;

import java.io.IOException;

public interface DataProvider {
    void run(PackOutput output) throws IOException;
}
