// Replacement for skulllib's SLIBParticles, written from the mod's calls: its dust particle type.
package org.reaper.skulllib.core.init;

import net.minecraft.core.particles.*;
import net.minecraftforge.registries.*;

public final class SLIBParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "skulllib");
    public static final RegistryObject<ParticleType<BlockParticleOption>> BLOCK_DUST = PARTICLES.register("block_dust", ParticleType::new);

    private SLIBParticles() {}
}
