// Replacement for skulllib's SLIBParticles, written from the mod's calls: its dust particle type.
package org.reaper.skulllib.core.init;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class SLIBParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "skulllib");
    public static final RegistryObject<ParticleType<BlockParticleOption>> BLOCK_DUST = PARTICLES.register("block_dust", ParticleType::new);

    private SLIBParticles() {}
}
