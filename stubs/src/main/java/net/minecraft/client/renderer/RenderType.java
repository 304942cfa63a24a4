// Stand-in for Minecraft 1.20.1's RenderType: its name, the textures it samples and a blend factor.
package net.minecraft.client.renderer;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

public record RenderType(String name, List<ResourceLocation> textures, float blend) {}
