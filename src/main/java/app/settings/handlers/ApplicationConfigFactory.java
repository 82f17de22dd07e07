/*
 * Dependency-injection factory that creates a new SettingsViewModel on every get call from an
 * Application and a FirebaseConfigObservableValues, both fetched from providers at that moment.
 * The static create methods accept either dagger or javax providers and wrap the latter.
 * newInstance builds the view model directly from values that are already available.
 */
package app.settings.handlers;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class ApplicationConfigFactory implements Factory {
    public final Provider applicationProvider;
    public final Provider firebaseConfigObservableValuesProvider;

    public ApplicationConfigFactory(Provider applicationProvider, Provider firebaseConfigObservableValuesProvider) {
        this.applicationProvider = applicationProvider;
        this.firebaseConfigObservableValuesProvider = firebaseConfigObservableValuesProvider;
    }

    public static ApplicationConfigFactory create(javax.inject.Provider applicationProvider, javax.inject.Provider firebaseConfigObservableValuesProvider) {
        return new ApplicationConfigFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(firebaseConfigObservableValuesProvider));
    }

    /**
     * Used by get and by any caller that already holds both dependencies. It applies no scoping,
     * so each call returns a separate view model.
     */
    public static SettingsViewModel newInstance(Application application, FirebaseConfigObservableValues firebaseConfigObservableValues) {
        return new SettingsViewModel(application, firebaseConfigObservableValues);
    }

    public static ApplicationConfigFactory create(Provider applicationProvider, Provider firebaseConfigObservableValuesProvider) {
        return new ApplicationConfigFactory(applicationProvider, firebaseConfigObservableValuesProvider);
    }

    public final SettingsViewModel get() {
        // Both providers are queried on every call, so their own scoping decides whether view
        // models share these dependencies.
        return newInstance((Application) this.applicationProvider.get(), (FirebaseConfigObservableValues) this.firebaseConfigObservableValuesProvider.get());
    }
}
