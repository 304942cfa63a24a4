// Replacement for skulllib's ITagProvider, written from the mod's calls: adds its tags when constructed.
package org.reaper.skulllib.server.tag;

public interface ITagProvider extends IEntityData {
    void addTags(TagBuilder builder);
}
