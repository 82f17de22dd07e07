package app.injection;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import core.AppComponentBase;
import core.CoreComponent;

public final class PreferenceUtilsProvider implements r30.k_2 {
    public final AppComponentBase appComponent;

    public PreferenceUtilsProvider(AppComponentBase appComponentBase) {
        this.appComponent = appComponentBase;
    }

    /**
     * Asks the core component on every call and caches nothing. appComponent must also be a
     * CoreComponent, or the cast throws.
     */
    @Override
    public final Object get() {
        PreferenceUtils providePreferenceUtils = ((CoreComponent) this.appComponent).getPreferenceUtils();
        r30.j_2.checkNotNullFromComponent(providePreferenceUtils);
        return providePreferenceUtils;
    }
}
