/*
 * Bridges the app component's Context into quiz factories as a Dagger provider, and supports only
 * id 0.
 */
package app.di4;

import android.content.Context;

import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;

import component.DaggerAppComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the Context from the DaggerAppComponent's baseUnityModule. Other ids are
 * bindings of a fragment subcomponent, and throw.
 */
public final class ContextProvider implements Provider {
    public final int $id;
    public final Object source;

    public ContextProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        // $id is fixed at construction, so a given instance always takes the same branch.
        switch ($id) {
            case 0:
                // Not cached: each get() calls the module factory again and null-checks the
                // result.
                Context provideContext$unity_ui_base_release = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(((DaggerAppComponent) source).baseUnityModule);
                Preconditions.checkNotNullFromComponent(provideContext$unity_ui_base_release);
                return provideContext$unity_ui_base_release;
            default:
                // Any other id throws IllegalArgumentException naming it; id 3, for example, gives
                // the message binding 3.
                throw new IllegalArgumentException("binding " + $id);
        }
    }
}
