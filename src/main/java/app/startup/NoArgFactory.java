/*
 * Factory for MelsadexInitializer that needs no dependencies: create returns the shared
 * FactoryHolder instance, and get builds a new initializer on every call.
 */
package app.startup;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<MelsadexInitializer> {
    public NoArgFactory() {}

    public static NoArgFactory create() {
        return FactoryHolder.INSTANCE;
    }

    public static MelsadexInitializer newInstance() {
        return new MelsadexInitializer();
    }

    @Override
    public MelsadexInitializer get() {
        return newInstance();
    }

    public NoArgFactory(int i) {}
}
