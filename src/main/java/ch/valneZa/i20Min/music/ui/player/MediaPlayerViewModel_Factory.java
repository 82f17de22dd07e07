/*
 * This Dagger factory builds a MediaPlayerViewModel from fourteen providers. Both create overloads
 * only collect providers into the constructor. Each get call pulls a value from twelve of them and
 * wraps the other two, the like repository and track metadata, in DoubleCheck.lazy, so those two
 * are resolved only when the view model first asks for them. newInstance builds the view model
 * from values that are already resolved, in the same argument order.
 */
package ch.valneZa.i20Min.music.ui.player;

import android.app.Application;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.music.domain.common.MediaSessionConnection;
import ch.valneZa.i20Min.music.domain.common.MusicAdModel;
import ch.valneZa.i20Min.music.domain.common.PlaybackProgressManager;
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;
import ch.valneZa.i20Min.music.domain.tracking.RadioTracking;
import ch.valneZa.i20Min.music.domain.usecases.RadioMediaItemsUseCase;
import ch.valneza.unity.domain.misc.string.StringProvider;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import overlay.OverlayLostGetFocusDelegate;

public final class MediaPlayerViewModel_Factory implements Factory {
    /**
     * Supplies the Application, which is the view model's first argument.
     */
    private final Provider appProvider;
    private final Provider appDispatchersProvider;
    private final Provider mediaSessionConnectionProvider;
    /**
     * Supplies the StringProvider passed second, despite the name.
     */
    private final Provider resProvider;
    /**
     * get never calls this provider directly. It is wrapped in DoubleCheck.lazy, so the repository
     * is created on first use and that Lazy then keeps returning the same instance.
     */
    private final Provider likeRepositoryProvider;
    private final Provider unityTrackingManagerProvider;
    private final Provider radioMediaItemsUseCaseProvider;
    /**
     * Treated like likeRepositoryProvider: get hands it over lazily rather than resolving it.
     */
    private final Provider trackMetaProvider;
    private final Provider playbackProgressManagerProvider;
    /**
     * Supplies the OverlayLostGetFocusDelegate, which is the seventh view model argument.
     */
    private final Provider overlayGetFocusDelegateProvider;
    private final Provider adModelProvider;
    private final Provider browseTreeManagerProvider;
    private final Provider radioTrackingProvider;
    /**
     * Supplies the FirebaseConfigValuesProvider, which is the last view model argument.
     */
    private final Provider firebaseConfigValuesProvider;

    /**
     * The parameter order here differs from the order the fields are declared in. It matches
     * create and newInstance, so callers must follow this order. Swapping two providers would only
     * fail later, as a ClassCastException in get.
     */
    public MediaPlayerViewModel_Factory(Provider appProvider, Provider resProvider, Provider likeRepositoryProvider, Provider mediaSessionConnectionProvider, Provider playbackProgressManagerProvider, Provider unityTrackingManagerProvider, Provider overlayGetFocusDelegateProvider, Provider trackMetaProvider, Provider adModelProvider, Provider appDispatchersProvider, Provider radioMediaItemsUseCaseProvider, Provider browseTreeManagerProvider, Provider radioTrackingProvider, Provider firebaseConfigValuesProvider) {
        this.appProvider = appProvider;
        this.resProvider = resProvider;
        this.likeRepositoryProvider = likeRepositoryProvider;
        this.mediaSessionConnectionProvider = mediaSessionConnectionProvider;
        this.playbackProgressManagerProvider = playbackProgressManagerProvider;
        this.unityTrackingManagerProvider = unityTrackingManagerProvider;
        this.overlayGetFocusDelegateProvider = overlayGetFocusDelegateProvider;
        this.trackMetaProvider = trackMetaProvider;
        this.adModelProvider = adModelProvider;
        this.appDispatchersProvider = appDispatchersProvider;
        this.radioMediaItemsUseCaseProvider = radioMediaItemsUseCaseProvider;
        this.browseTreeManagerProvider = browseTreeManagerProvider;
        this.radioTrackingProvider = radioTrackingProvider;
        this.firebaseConfigValuesProvider = firebaseConfigValuesProvider;
    }

    /**
     * Overload that takes javax.inject providers. Each one is adapted through
     * Providers.asDaggerProvider, keeping the same argument order, so the factory only ever holds
     * Dagger Provider instances.
     */
    public static MediaPlayerViewModel_Factory create(javax.inject.Provider appProvider, javax.inject.Provider resProvider, javax.inject.Provider likeRepositoryProvider, javax.inject.Provider mediaSessionConnectionProvider, javax.inject.Provider playbackProgressManagerProvider, javax.inject.Provider unityTrackingManagerProvider, javax.inject.Provider overlayGetFocusDelegateProvider, javax.inject.Provider trackMetaProvider, javax.inject.Provider adModelProvider, javax.inject.Provider appDispatchersProvider, javax.inject.Provider radioMediaItemsUseCaseProvider, javax.inject.Provider browseTreeManagerProvider, javax.inject.Provider radioTrackingProvider, javax.inject.Provider firebaseConfigValuesProvider) {
        return new MediaPlayerViewModel_Factory(Providers.asDaggerProvider(appProvider), Providers.asDaggerProvider(resProvider), Providers.asDaggerProvider(likeRepositoryProvider), Providers.asDaggerProvider(mediaSessionConnectionProvider), Providers.asDaggerProvider(playbackProgressManagerProvider), Providers.asDaggerProvider(unityTrackingManagerProvider), Providers.asDaggerProvider(overlayGetFocusDelegateProvider), Providers.asDaggerProvider(trackMetaProvider), Providers.asDaggerProvider(adModelProvider), Providers.asDaggerProvider(appDispatchersProvider), Providers.asDaggerProvider(radioMediaItemsUseCaseProvider), Providers.asDaggerProvider(browseTreeManagerProvider), Providers.asDaggerProvider(radioTrackingProvider), Providers.asDaggerProvider(firebaseConfigValuesProvider));
    }

    /**
     * Builds the view model without going through providers. The two Lazy arguments let the like
     * repository and track metadata stay unresolved until they are used.
     */
    public static MediaPlayerViewModel newInstance(Application app, StringProvider stringProvider, Lazy likeRepository, MediaSessionConnection mediaSessionConnection, PlaybackProgressManager playbackProgressManager, UnityTrackingManager unityTrackingManager, OverlayLostGetFocusDelegate overlayGetFocusDelegate, Lazy trackMeta, MusicAdModel musicAdModel, AppDispatchers appDispatchers, RadioMediaItemsUseCase radioMediaItemsUseCase, BrowseTreeManager browseTreeManager, RadioTracking radioTracking, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        return new MediaPlayerViewModel(app, stringProvider, likeRepository, mediaSessionConnection, playbackProgressManager, unityTrackingManager, overlayGetFocusDelegate, trackMeta, musicAdModel, appDispatchers, radioMediaItemsUseCase, browseTreeManager, radioTracking, firebaseConfigValuesProvider);
    }

    /**
     * Overload that takes Dagger's own Provider type and passes each provider to the constructor
     * unchanged.
     */
    public static MediaPlayerViewModel_Factory create(Provider appProvider, Provider resProvider, Provider likeRepositoryProvider, Provider mediaSessionConnectionProvider, Provider playbackProgressManagerProvider, Provider unityTrackingManagerProvider, Provider overlayGetFocusDelegateProvider, Provider trackMetaProvider, Provider adModelProvider, Provider appDispatchersProvider, Provider radioMediaItemsUseCaseProvider, Provider browseTreeManagerProvider, Provider radioTrackingProvider, Provider firebaseConfigValuesProvider) {
        return new MediaPlayerViewModel_Factory(appProvider, resProvider, likeRepositoryProvider, mediaSessionConnectionProvider, playbackProgressManagerProvider, unityTrackingManagerProvider, overlayGetFocusDelegateProvider, trackMetaProvider, adModelProvider, appDispatchersProvider, radioMediaItemsUseCaseProvider, browseTreeManagerProvider, radioTrackingProvider, firebaseConfigValuesProvider);
    }

    @Override
    public MediaPlayerViewModel get() {
        // Each call builds a new MediaPlayerViewModel and calls get once on each of the twelve
        // direct providers, so whether a dependency is shared depends on how its provider is
        // scoped. Each call also creates a new Lazy for both wrapped providers, so two view models
        // never share a Lazy instance. The casts rely on each provider being passed in the
        // constructor's order.
        return newInstance((Application) this.appProvider.get(), (StringProvider) this.resProvider.get(), DoubleCheck.lazy(this.likeRepositoryProvider), (MediaSessionConnection) this.mediaSessionConnectionProvider.get(), (PlaybackProgressManager) this.playbackProgressManagerProvider.get(), (UnityTrackingManager) this.unityTrackingManagerProvider.get(), (OverlayLostGetFocusDelegate) this.overlayGetFocusDelegateProvider.get(), DoubleCheck.lazy(this.trackMetaProvider), (MusicAdModel) this.adModelProvider.get(), (AppDispatchers) this.appDispatchersProvider.get(), (RadioMediaItemsUseCase) this.radioMediaItemsUseCaseProvider.get(), (BrowseTreeManager) this.browseTreeManagerProvider.get(), (RadioTracking) this.radioTrackingProvider.get(), (FirebaseConfigValuesProvider) this.firebaseConfigValuesProvider.get());
    }
}
