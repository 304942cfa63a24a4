// Stand-in for Forge 47's BiomeModifier: only its JSON form (in place of its codec), for data runs.
package net.minecraftforge.common.world;

import com.google.gson.JsonObject;

public interface BiomeModifier {
    JsonObject toJson();
}
