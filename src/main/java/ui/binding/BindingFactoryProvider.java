/*
 * Dagger factory for BindingHolder: create() returns the shared instance from
 * BindingFactoryHolder, while get() builds a new holder on every call.
 */
package ui.binding;

import dagger.internal.Factory;

public final class BindingFactoryProvider implements Factory {
    public BindingFactoryProvider() {}

    public static BindingFactoryProvider create() {
        return BindingFactoryHolder.factory;
    }

    public static BindingHolder newInstance() {
        return new BindingHolder();
    }

    @Override
    public final BindingHolder get() {
        return newInstance();
    }

    public BindingFactoryProvider(int i) {}
}
