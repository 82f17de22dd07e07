/*
 * Fills six dependency fields of a PodcastsFragment from Dagger providers held since construction.
 * Both create overloads build the same injector; the javax.inject one first wraps each provider
 * with Providers.asDaggerProvider. injectMembers pulls one value from every provider in a fixed
 * order and writes it into the fragment. It uses the public static inject methods for five fields
 * and a direct assignment for schemeEvents. The static methods also let a caller set a single
 * field without going through the providers.
 */
package ch.valneZa.i20Min.music.ui.podcasts;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.design.events.DesignSchemeUpdateEvent;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.ui.feature.ads.AdStateManager;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastsFragment_MembersInjector implements dagger.MembersInjector<PodcastsFragment> {
    /**
     * No resolved values are kept here; each provider is queried once per injectMembers call.
     */
    private final Provider<DesignSchemeUpdateEvent> schemeEventsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<UnityTrackingManager> unityTrackingManagerProvider;
    private final Provider<AdStateManager> adStateManagerProvider;
    private final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;
    private final Provider<KilkayaTracking> kilkayaTrackingProvider;

    /**
     * Arguments are positional, and both create overloads pass them in this order.
     */
    public PodcastsFragment_MembersInjector(Provider<DesignSchemeUpdateEvent> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                            Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<AdStateManager> adStateManagerProvider,
                                            Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider, Provider<KilkayaTracking> kilkayaTrackingProvider) {
        this.schemeEventsProvider = schemeEventsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.adStateManagerProvider = adStateManagerProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
        this.kilkayaTrackingProvider = kilkayaTrackingProvider;
    }

    public static dagger.MembersInjector<PodcastsFragment> create(Provider<DesignSchemeUpdateEvent> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                               Provider<UnityTrackingManager> unityTrackingManagerProvider, Provider<AdStateManager> adStateManagerProvider,
                                                               Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider, Provider<KilkayaTracking> kilkayaTrackingProvider) {
        return new PodcastsFragment_MembersInjector(schemeEventsProvider, viewModelFactoryProvider, unityTrackingManagerProvider, adStateManagerProvider, fbConfigValuesProvider, kilkayaTrackingProvider);
    }

    /**
     * Overload for javax.inject providers; each one is adapted so every field holds a
     * dagger.internal.Provider.
     */
    public static dagger.MembersInjector<PodcastsFragment> create(javax.inject.Provider<DesignSchemeUpdateEvent> schemeEventsProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                                               javax.inject.Provider<UnityTrackingManager> unityTrackingManagerProvider, javax.inject.Provider<AdStateManager> adStateManagerProvider,
                                                               javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider, javax.inject.Provider<KilkayaTracking> kilkayaTrackingProvider) {
        return new PodcastsFragment_MembersInjector(Providers.asDaggerProvider(schemeEventsProvider),
                Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(unityTrackingManagerProvider),
                Providers.asDaggerProvider(adStateManagerProvider), Providers.asDaggerProvider(fbConfigValuesProvider),
                Providers.asDaggerProvider(kilkayaTrackingProvider));
    }

    /**
     * These setters write fields of PodcastsFragment directly, which works because both classes
     * share this package, so those fields must stay at least package-visible. No null check is
     * made, so a null argument leaves the field null.
     */
    public static void injectAdStateManager(PodcastsFragment podcastsFragment, AdStateManager adStateManager) {
        podcastsFragment.adStateManager = adStateManager;
    }

    public static void injectFbConfigValuesProvider(PodcastsFragment podcastsFragment, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        podcastsFragment.fbConfigValuesProvider = firebaseConfigValuesProvider;
    }

    public static void injectKilkayaTracking(PodcastsFragment podcastsFragment, KilkayaTracking kilkayaTracking) {
        podcastsFragment.kilkayaTracking = kilkayaTracking;
    }

    public static void injectUnityTrackingManager(PodcastsFragment podcastsFragment, UnityTrackingManager unityTrackingManager) {
        podcastsFragment.unityTrackingManager = unityTrackingManager;
    }

    public static void injectViewModelFactory(PodcastsFragment podcastsFragment, ViewModelProvider.Factory factory) {
        podcastsFragment.viewModelFactory = factory;
    }

    /**
     * Must run before the fragment reads any of these fields. If a provider's get() throws,
     * injection stops there and the fields after it stay unset.
     */
    @Override
    public void injectMembers(PodcastsFragment podcastsFragment) {
        // schemeEvents has no static inject method in this class, so it is assigned inline, first
        // of all six.
        podcastsFragment.schemeEvents = this.schemeEventsProvider.get();
        // Every value here is fetched eagerly at injection time, unlike the Lazy that
        // PodcastDetailsFragment receives for its page-view tracker.
        injectViewModelFactory(podcastsFragment, this.viewModelFactoryProvider.get());
        injectUnityTrackingManager(podcastsFragment, this.unityTrackingManagerProvider.get());
        injectAdStateManager(podcastsFragment, this.adStateManagerProvider.get());
        injectFbConfigValuesProvider(podcastsFragment, this.fbConfigValuesProvider.get());
        injectKilkayaTracking(podcastsFragment, this.kilkayaTrackingProvider.get());
    }
}
