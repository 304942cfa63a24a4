// Stand-in for Minecraft 1.20.1's PackOutput: the folder a data run writes into.
package net.minecraft.data;

import java.nio.file.Path;

public record PackOutput(Path outputFolder) {}
