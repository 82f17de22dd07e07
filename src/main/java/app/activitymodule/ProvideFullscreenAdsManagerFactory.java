/*
 * Supplies a CategorySelectionListener by passing the current activity and preference utils to the
 * module's adsManager. The static method can also be called directly with instances.
 */
package app.activitymodule;

import android.app.Activity;

import app.ads.CategorySelectionListener;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import di.ActivityModule;

/**
 * Builds the activity's full-screen ads manager through the module's adsManager. Each get() asks
 * the providers again; the component scopes the result.
 */
public final class ProvideFullscreenAdsManagerFactory implements Factory<CategorySelectionListener> {
    public final ActivityModule module;
    public final Provider<? extends Activity> activityProvider;
    public final Provider<? extends UnityPreferenceUtils> preferenceUtilsProvider;

    public ProvideFullscreenAdsManagerFactory(ActivityModule module, Provider<? extends Activity> activityProvider, Provider<? extends UnityPreferenceUtils> preferenceUtilsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.preferenceUtilsProvider = preferenceUtilsProvider;
    }

    @Override
    public CategorySelectionListener get() {
        // Both providers are asked on every call, just before the module method runs.
        return adsManager(module, activityProvider.get(), preferenceUtilsProvider.get());
    }

    public static CategorySelectionListener adsManager(ActivityModule instance, Activity activity, UnityPreferenceUtils preferenceUtils) {
        // checkNotNullFromProvides throws if the module returns null, so callers never get a null
        // manager.
        return Preconditions.checkNotNullFromProvides(instance.adsManager(activity, preferenceUtils));
    }
}
