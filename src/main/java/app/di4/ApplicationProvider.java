/*
 * Resolves either the application instance or a cockpit fragment factory, picked by $id, from
 * whichever component was passed as source.
 */
package app.di4;

import android.app.Application;

import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideApplicationFactory;

import component.DaggerAppComponent;
import app.injection.CockpitFragmentFactory;
import app.injection.MainActivityComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * $id selects the binding. 0 returns the Application from the DaggerAppComponent's baseUnityModule and
 * fails on null. Any other value returns a new CockpitFragmentFactory per call.
 */
public final class ApplicationProvider implements Provider {
    public final int $id;
    public final Object source;

    public ApplicationProvider(Object source, int id) {
        this.$id = id;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch ($id) {
            case 0:
                // Reads the Application through the module's static factory on each call rather
                // than caching it.
                Application provideApplication = BaseUnityModule_ProvideApplicationFactory.provideApplication(((DaggerAppComponent) source).baseUnityModule);
                Preconditions.checkNotNullFromComponent(provideApplication);
                return provideApplication;
            default:
                // A nonzero id needs a MainActivityComponent source; any other source type throws
                // ClassCastException here.
                MainActivityComponent activityComponent = (MainActivityComponent) source;
                // Built from the activity component's appComponent and self fields.
                return new CockpitFragmentFactory(activityComponent.appComponent, activityComponent.self);
        }
    }
}
