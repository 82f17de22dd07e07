/*
 * Builds PromptConditions for Dagger. The constructor only stores one provider per dependency.
 * Each get() then asks all four providers and passes their results to newInstance. Because
 * newInstance always uses new, every get() yields a separate PromptConditions.
 */
package app.promptconditions;

import android.content.SharedPreferences;

import app.factory.Navigator;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils;
import dagger.internal.Factory;
import dagger.internal.Provider;

/** Dagger factory of PromptConditions; each get() builds a new one. */
public final class PromptConditionsFactory implements Factory<PromptConditions> {
    public final Provider<? extends Navigator> navigatorProvider;
    public final Provider<? extends FirebaseConfigValuesProvider> firebaseConfigValuesProvider;
    public final Provider<? extends UnityPreferenceUtils> unityPreferenceUtilsProvider;
    public final Provider<? extends SharedPreferences> promptPreferencesProvider;

    /**
     * No provider is called here, so the dependencies are first resolved when get() runs.
     */
    public PromptConditionsFactory(Provider<? extends Navigator> navigatorProvider, Provider<? extends FirebaseConfigValuesProvider> firebaseConfigValuesProvider, Provider<? extends UnityPreferenceUtils> unityPreferenceUtilsProvider, Provider<? extends SharedPreferences> promptPreferencesProvider) {
        this.navigatorProvider = navigatorProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
        this.unityPreferenceUtilsProvider = unityPreferenceUtilsProvider;
        this.promptPreferencesProvider = promptPreferencesProvider;
    }

    @Override
    public PromptConditions get() {
        // The providers are read in the order of the PromptConditions constructor's parameters,
        // which newInstance passes on unchanged.
        return newInstance(navigatorProvider.get(), firebaseConfigValuesProvider.get(), unityPreferenceUtilsProvider.get(), promptPreferencesProvider.get());
    }

    /**
     * Being static, this lets callers build a PromptConditions from values they already hold,
     * without a factory instance.
     */
    public static PromptConditions newInstance(Navigator navigator, FirebaseConfigValuesProvider firebaseConfigValuesProvider, UnityPreferenceUtils unityPreferenceUtils, SharedPreferences promptPreferences) {
        return new PromptConditions(navigator, firebaseConfigValuesProvider, unityPreferenceUtils, promptPreferences);
    }
}
