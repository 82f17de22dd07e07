/*
 * A Dagger factory that builds a MainNavViewModel from providers of a PreferenceUtils, a
 * UnityTrackingManager and a LeftHandedDelegate. The providers are resolved only in get(), which
 * makes a new view model on each call. newInstance takes the three values directly and skips the
 * providers.
 */
package selvivik;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import providers.JavaxProvider;

import lefthanded.LeftHandedDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class TrackingFactory implements Factory {
    /**
     * The providers are stored unresolved, and get() casts each value. A mistyped provider
     * therefore only fails when the view model is requested.
     */
    public final Provider preferenceUtilsProvider;
    public final Provider trackingManagerProvider;
    public final Provider leftHandledDelegateProvider;

    public TrackingFactory(Provider preferenceUtilsProvider, Provider trackingManagerProvider, Provider leftHandledDelegateProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.leftHandledDelegateProvider = leftHandledDelegateProvider;
    }

    /**
     * Adapts JavaxProvider inputs with Providers.asDaggerProvider; the Provider overload stores inputs directly.
     */
    public static TrackingFactory create(JavaxProvider preferenceUtilsProvider, JavaxProvider trackingManagerProvider, JavaxProvider leftHandledDelegateProvider) {
        return new TrackingFactory(Providers.asDaggerProvider(preferenceUtilsProvider), Providers.asDaggerProvider(trackingManagerProvider), Providers.asDaggerProvider(leftHandledDelegateProvider));
    }

    public static MainNavViewModel newInstance(PreferenceUtils preferenceUtils, UnityTrackingManager trackingManager, LeftHandedDelegate leftHandledDelegate) {
        return new MainNavViewModel(preferenceUtils, trackingManager, leftHandledDelegate);
    }

    public static TrackingFactory create(Provider preferenceUtilsProvider, Provider trackingManagerProvider, Provider leftHandledDelegateProvider) {
        return new TrackingFactory(preferenceUtilsProvider, trackingManagerProvider, leftHandledDelegateProvider);
    }

    @Override
    public final MainNavViewModel get() {
        // Each call asks all three providers again, in constructor-argument order, so their own
        // scoping decides whether values are shared between view models.
        return new MainNavViewModel((PreferenceUtils) this.preferenceUtilsProvider.get(), (UnityTrackingManager) this.trackingManagerProvider.get(), (LeftHandedDelegate) this.leftHandledDelegateProvider.get());
    }
}
