/*
 * Fills five dependency fields of a PodcastDetailsFragment from Dagger providers. Either create
 * overload constructs it, the javax.inject one adapting each provider first. injectMembers writes
 * schemeEvents directly and the rest through the public static inject methods. Four fields receive
 * a value fetched at once, while pageViewTracker receives a Lazy that postpones fetching until
 * first use.
 */
package ch.valneZa.i20Min.music.ui.podcasts.details;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.design.events.DesignSchemeUpdateEvent;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneza.unity.ui.feature.ads.AdStateManager;

import dagger.Lazy;
import dagger.MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class PodcastDetailsFragment_MembersInjector implements MembersInjector<PodcastDetailsFragment> {
    private final Provider<DesignSchemeUpdateEvent> schemeEventsProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    /**
     * Left as a raw Provider, so its value is never cast here; the fragment receives it only
     * wrapped in a Lazy.
     */
    private final Provider pageViewTrackerProvider;
    private final Provider<AdStateManager> adStateManagerProvider;
    private final Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider;

    public PodcastDetailsFragment_MembersInjector(Provider<DesignSchemeUpdateEvent> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider pageViewTrackerProvider, Provider<AdStateManager> adStateManagerProvider, Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        this.schemeEventsProvider = schemeEventsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.pageViewTrackerProvider = pageViewTrackerProvider;
        this.adStateManagerProvider = adStateManagerProvider;
        this.fbConfigValuesProvider = fbConfigValuesProvider;
    }

    public static MembersInjector<PodcastDetailsFragment> create(Provider<DesignSchemeUpdateEvent> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider pageViewTrackerProvider, Provider<AdStateManager> adStateManagerProvider, Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        return new PodcastDetailsFragment_MembersInjector(schemeEventsProvider, viewModelFactoryProvider, pageViewTrackerProvider, adStateManagerProvider, fbConfigValuesProvider);
    }

    /**
     * Adapter overload: each javax.inject provider is wrapped with Providers.asDaggerProvider, so
     * the fields hold a single provider type.
     */
    public static MembersInjector<PodcastDetailsFragment> create(javax.inject.Provider<DesignSchemeUpdateEvent> schemeEventsProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider, javax.inject.Provider pageViewTrackerProvider, javax.inject.Provider<AdStateManager> adStateManagerProvider, javax.inject.Provider<FirebaseConfigValuesProvider> fbConfigValuesProvider) {
        return new PodcastDetailsFragment_MembersInjector(Providers.asDaggerProvider(schemeEventsProvider),
                Providers.asDaggerProvider(viewModelFactoryProvider), Providers.asDaggerProvider(pageViewTrackerProvider),
                Providers.asDaggerProvider(adStateManagerProvider), Providers.asDaggerProvider(fbConfigValuesProvider));
    }

    public static void injectAdStateManager(PodcastDetailsFragment podcastDetailsFragment, AdStateManager adStateManager) {
        podcastDetailsFragment.adStateManager = adStateManager;
    }

    public static void injectFbConfigValuesProvider(PodcastDetailsFragment podcastDetailsFragment, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        podcastDetailsFragment.fbConfigValuesProvider = firebaseConfigValuesProvider;
    }

    /**
     * Takes the Lazy itself rather than a tracker, so nothing is resolved when this runs.
     */
    public static void injectPageViewTracker(PodcastDetailsFragment podcastDetailsFragment, Lazy pageViewTracker) {
        podcastDetailsFragment.pageViewTracker = pageViewTracker;
    }

    public static void injectViewModelFactory(PodcastDetailsFragment podcastDetailsFragment, ViewModelProvider.Factory factory) {
        podcastDetailsFragment.viewModelFactory = factory;
    }

    @Override
    public void injectMembers(PodcastDetailsFragment podcastDetailsFragment) {
        // Each cast matches its provider's declared type. schemeEvents has no static inject method
        // here, so it is assigned inline.
        podcastDetailsFragment.schemeEvents = (DesignSchemeUpdateEvent) this.schemeEventsProvider.get();
        injectViewModelFactory(podcastDetailsFragment, (ViewModelProvider.Factory) this.viewModelFactoryProvider.get());
        // DoubleCheck.lazy defers the provider's get() to the first Lazy.get() call and returns
        // that same result afterwards. If the fragment never asks for the tracker, it is never
        // built.
        injectPageViewTracker(podcastDetailsFragment, DoubleCheck.lazy(this.pageViewTrackerProvider));
        injectAdStateManager(podcastDetailsFragment, (AdStateManager) this.adStateManagerProvider.get());
        // Runs last; if any earlier get() throws, this field stays unset.
        injectFbConfigValuesProvider(podcastDetailsFragment, (FirebaseConfigValuesProvider) this.fbConfigValuesProvider.get());
    }
}
