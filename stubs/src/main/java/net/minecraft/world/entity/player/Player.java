// Stand-in for Minecraft 1.20.1's Player: survival or creative, moved by whoever drives it.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = new EntityType<>((type, level) -> new Player(level, false), MobCategory.MISC, 0.6f, 1.8f);
    private final boolean creative;

    public Player(Level level, boolean creative) {
        super(TYPE, level);
        this.creative = creative;
    }

    public boolean m_7500_() { return creative; }

    @Override protected void serverAiStep() {}
}
