// Replacement for skulllib's ItemParent, written from the mod's calls: parent models for item models.
package org.reaper.skulllib.io.gen.client.item;

public enum ItemParent {
    SPAWN_EGG("minecraft:item/template_spawn_egg");

    private final String location;

    ItemParent(String location) { this.location = location; }

    public String location() { return location; }
}
