package selvivik;

import ch.valneZa.i20Min.base.util.PreferenceUtils;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;

import d70.a_2;

import lefthanded.LeftHandedDelegate;

import r30.e_2;
import r30.k_2;
import r30.m_2;

/**
 * Produces MainNavViewModel; get() constructs a new one per call.
 */
public final class TrackingFactory implements e_2 {
    public final k_2 preferenceUtilsProvider;
    public final k_2 trackingManagerProvider;
    public final k_2 leftHandledDelegateProvider;

    public TrackingFactory(k_2 preferenceUtilsProvider, k_2 trackingManagerProvider, k_2 leftHandledDelegateProvider) {
        this.preferenceUtilsProvider = preferenceUtilsProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.leftHandledDelegateProvider = leftHandledDelegateProvider;
    }

    /**
     * Adapts a_2 inputs with m_2.asDaggerProvider; the k_2 overload stores inputs directly.
     */
    public static TrackingFactory create(a_2 preferenceUtilsProvider, a_2 trackingManagerProvider, a_2 leftHandledDelegateProvider) {
        return new TrackingFactory(m_2.asDaggerProvider(preferenceUtilsProvider), m_2.asDaggerProvider(trackingManagerProvider), m_2.asDaggerProvider(leftHandledDelegateProvider));
    }

    /**
     * Bypasses providers for callers that already hold the dependencies.
     */
    public static MainNavViewModel newInstance(PreferenceUtils preferenceUtils, UnityTrackingManager trackingManager, LeftHandedDelegate leftHandledDelegate) {
        return new MainNavViewModel(preferenceUtils, trackingManager, leftHandledDelegate);
    }

    public static TrackingFactory create(k_2 preferenceUtilsProvider, k_2 trackingManagerProvider, k_2 leftHandledDelegateProvider) {
        return new TrackingFactory(preferenceUtilsProvider, trackingManagerProvider, leftHandledDelegateProvider);
    }

    @Override
    public final MainNavViewModel get() {
        // Casts are unchecked until here: a provider returning another type throws
        // ClassCastException on get(), not when the factory is built.
        return new MainNavViewModel((PreferenceUtils) this.preferenceUtilsProvider.get(), (UnityTrackingManager) this.trackingManagerProvider.get(), (LeftHandedDelegate) this.leftHandledDelegateProvider.get());
    }
}
