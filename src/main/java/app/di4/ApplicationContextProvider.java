/*
 * Supplies one of two bindings chosen by $id, so the same class serves the app graph and the main
 * activity graph: id 0 expects a DaggerAppComponent source, and any other id expects a
 * MainActivityComponent source.
 */
package app.di4;

import android.content.Context;

import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;

import component.DaggerAppComponent;
import app.injection.MainActivityComponent;
import app.injection.UserGamificationInjectorFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the Context from the DaggerAppComponent's baseUnityModule, as
 * ContextProvider does. Any other value returns a new UserGamificationInjectorFactory built from a
 * MainActivityComponent source.
 */
public final class ApplicationContextProvider implements Provider {
    public final int $id;
    public final Object source;

    public ApplicationContextProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                // Uses the module's static factory rather than a component getter, and the null
                // check throws NullPointerException if it returns null.
                Context provideContext$unity_ui_base_release = BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(((DaggerAppComponent) this.source).baseUnityModule);
                Preconditions.checkNotNullFromComponent(provideContext$unity_ui_base_release);
                return provideContext$unity_ui_base_release;
            default:
                // The source must match the id: a DaggerAppComponent passed with a nonzero id
                // fails here with ClassCastException.
                MainActivityComponent activityComponent = (MainActivityComponent) this.source;
                // No caching: every get() returns a new factory.
                return new UserGamificationInjectorFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
