// Replacement for skulllib's Hitboxes, written from the mod's calls: the first rule whose predicate
// holds gives the size, else the default.
package org.reaper.skulllib.server.entity.ai.data;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;

public final class Hitboxes {
    public record Rule(String name, Predicate<Entity> predicate, EntityDimensions dimensions, float eyeHeight) {}

    private final Rule defaultRule;
    private final List<Rule> rules = new ArrayList<>();

    private Hitboxes(Rule defaultRule) { this.defaultRule = defaultRule; }

    public static Hitboxes create(float width, float height, float eyeHeight, Consumer<Hitboxes> rules) {
        Hitboxes boxes = new Hitboxes(new Rule("default", e -> true, new EntityDimensions(width, height), eyeHeight));
        rules.accept(boxes);
        return boxes;
    }

    public void addRule(String name, Predicate<Entity> predicate, float width, float height, float eyeHeight) {
        rules.add(new Rule(name, predicate, new EntityDimensions(width, height), eyeHeight));
    }

    public Rule getActiveRule(Entity entity) { return rules.stream().filter(r -> r.predicate.test(entity)).findFirst().orElse(defaultRule); }
}
