/*
 * Dagger factory that builds a new IxteTroCallback on each get or newInstance call, while create
 * returns the one shared instance kept in FactoryHolder.
 */
package app.coroutine;

import dagger.internal.Factory;

public final class ResumeFactory implements Factory {
    public ResumeFactory() {
    }

    public static ResumeFactory create() {
        return FactoryHolder.factory;
    }

    public static IxteTroCallback newInstance() {
        return new IxteTroCallback();
    }

    @Override // di.Factory
    public final IxteTroCallback get() {
        return new IxteTroCallback();
    }

    public ResumeFactory(int i) {
    }
}
