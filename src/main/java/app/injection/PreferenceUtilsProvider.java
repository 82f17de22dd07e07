package app.injection;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import component.DaggerAppComponent;

public final class PreferenceUtilsProvider implements dagger.internal.Provider {
    public final DaggerAppComponent appComponent;

    public PreferenceUtilsProvider(DaggerAppComponent appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Asks the core component on every call and caches nothing. appComponent must also be a
     * DaggerAppComponent, or the cast throws.
     */
    @Override
    public final Object get() {
        PreferenceUtils providePreferenceUtils = this.appComponent.getPreferenceUtils();
        dagger.internal.Preconditions.checkNotNullFromComponent(providePreferenceUtils);
        return providePreferenceUtils;
    }
}
