package particle;

import java.util.Random;

import particlemodel.Particle;

/**
 * An object used when initializing a {@link Particle} instance.
 */
public interface ParticleInitializer {

    /**
     * Sets the initial configuration for the given particle.
     */
    void initParticle(Particle particle, Random random, Integer x, Integer y);
}
