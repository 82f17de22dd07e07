/*
 * Sets the injected fields of a VideoViewFragment from eleven providers stored at construction.
 * create wraps the constructor. injectMembers pulls a value from each provider in a fixed order
 * and hands it to a static inject method that assigns one field. The first value goes through
 * BaseDesignStateBindingFragment_MembersInjector instead of a method of this class. Two fields,
 * pageViewTracker and trackMeta, get lazy wrappers instead of values, so their providers are not
 * called during injection.
 */
package ch.valneZa.i20Min.video.ui;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.design.events.DesignSchemeUpdateEvent;
import ch.valneZa.i20Min.base.BaseDesignStateBindingFragment_MembersInjector;
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker;
import ch.valneZa.i20Min.base.domain.tracking.TrackMeta;
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.base.ui.ColorSchemaType;
import ch.valneZa.i20Min.video.ui.navigation.MainAppNavigator;
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager;
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager;
import ch.valneza.unity.ui.base.config.UnityTargetConfig;
import ch.valneza.unity.ui.feature.ads.AdStateManager;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class VideoViewFragment_MembersInjector implements MembersInjector<VideoViewFragment> {
    /**
     * Source of the color scheme update event. It is handed to
     * BaseDesignStateBindingFragment_MembersInjector.injectSchemeEvents rather than to an inject
     * method declared here.
     */
    public final Provider<DesignSchemeUpdateEvent<ColorSchemaType>> designSchemeUpdateEvent;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final Provider<MainAppNavigator> navigatorProvider;
    public final Provider<UnityTrackingManager> trackingManagerProvider;
    public final Provider<UnityBrivetroManager> brivetroManagerProvider;
    public final Provider<UnityTargetConfig> targetConfigProvider;
    public final Provider<ZephrLoginWall> zephrWallProvider;
    public final Provider<PageViewTracker> pageViewTrackerProvider;
    public final Provider<TrackMeta> trackMetaProvider;
    public final Provider<AdStateManager> adStateManagerProvider;
    public final Provider<FirebaseConfigValuesProvider> firebaseConfigProvider;

    /**
     * Only stores the providers; none of them is called until injectMembers runs.
     */
    public VideoViewFragment_MembersInjector(Provider<DesignSchemeUpdateEvent<ColorSchemaType>> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainAppNavigator> navigatorProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> brivetroManagerProvider, Provider<UnityTargetConfig> targetConfigProvider, Provider<ZephrLoginWall> zephrWallProvider, Provider<PageViewTracker> pageViewTrackerProvider, Provider<TrackMeta> trackMetaProvider, Provider<AdStateManager> adStateManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigProvider) {
        super();
        this.designSchemeUpdateEvent = schemeEventsProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.brivetroManagerProvider = brivetroManagerProvider;
        this.targetConfigProvider = targetConfigProvider;
        this.zephrWallProvider = zephrWallProvider;
        this.pageViewTrackerProvider = pageViewTrackerProvider;
        this.trackMetaProvider = trackMetaProvider;
        this.adStateManagerProvider = adStateManagerProvider;
        this.firebaseConfigProvider = firebaseConfigProvider;
    }

    /**
     * Static factory that returns the same injector the constructor builds, typed as
     * MembersInjector.
     */
    public static MembersInjector<VideoViewFragment> create(Provider<DesignSchemeUpdateEvent<ColorSchemaType>> schemeEventsProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainAppNavigator> navigatorProvider, Provider<UnityTrackingManager> trackingManagerProvider, Provider<UnityBrivetroManager> brivetroManagerProvider, Provider<UnityTargetConfig> targetConfigProvider, Provider<ZephrLoginWall> zephrWallProvider, Provider<PageViewTracker> pageViewTrackerProvider, Provider<TrackMeta> trackMetaProvider, Provider<AdStateManager> adStateManagerProvider, Provider<FirebaseConfigValuesProvider> firebaseConfigProvider) {
        VideoViewFragment_MembersInjector fragmentMembersInjector = new VideoViewFragment_MembersInjector(schemeEventsProvider, viewModelFactoryProvider, navigatorProvider, trackingManagerProvider, brivetroManagerProvider, targetConfigProvider, zephrWallProvider, pageViewTrackerProvider, trackMetaProvider, adStateManagerProvider, firebaseConfigProvider);
        return fragmentMembersInjector;
    }

    /**
     * The annotation names the field each static inject method writes. Each of these methods only
     * assigns its argument, so it can be called on its own to set a single field without touching
     * the others.
     */
    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.adStateManager")
    public static void injectAdStateManager(VideoViewFragment videoViewFragment, AdStateManager adStateManager) {
        videoViewFragment.adStateManager = adStateManager;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.firebaseConfig")
    public static void injectFirebaseConfig(VideoViewFragment videoViewFragment, FirebaseConfigValuesProvider firebaseConfigValuesProvider) {
        videoViewFragment.firebaseConfig = firebaseConfigValuesProvider;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.navigator")
    public static void injectNavigator(VideoViewFragment videoViewFragment, MainAppNavigator mainAppNavigator) {
        videoViewFragment.navigator = mainAppNavigator;
    }

    /**
     * Takes a Lazy rather than a PageViewTracker, so the fragment obtains the tracker later by
     * calling get() on it.
     */
    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.pageViewTracker")
    public static void injectPageViewTracker(VideoViewFragment videoViewFragment, Lazy<PageViewTracker> lazy) {
        videoViewFragment.pageViewTracker = lazy;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.brivetroManager")
    public static void injectBrivetroManager(VideoViewFragment videoViewFragment, UnityBrivetroManager unityBrivetroManager) {
        videoViewFragment.brivetroManager = unityBrivetroManager;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.targetConfig")
    public static void injectTargetConfig(VideoViewFragment videoViewFragment, UnityTargetConfig unityTargetConfig) {
        videoViewFragment.targetConfig = unityTargetConfig;
    }

    /**
     * Like pageViewTracker, the TrackMeta value is not created at injection time but through the
     * Lazy when first asked for.
     */
    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.trackMeta")
    public static void injectTrackMeta(VideoViewFragment videoViewFragment, Lazy<TrackMeta> lazy) {
        videoViewFragment.trackMeta = lazy;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.trackingManager")
    public static void injectTrackingManager(VideoViewFragment videoViewFragment, UnityTrackingManager unityTrackingManager) {
        videoViewFragment.trackingManager = unityTrackingManager;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.viewModelFactory")
    public static void injectViewModelFactory(VideoViewFragment videoViewFragment, ViewModelProvider.Factory factory) {
        videoViewFragment.viewModelFactory = factory;
    }

    @InjectedFieldSignature("ch.valneZa.i20Min.video.ui.VideoViewFragment.zephrWall")
    public static void injectZephrWall(VideoViewFragment videoViewFragment, ZephrLoginWall zephrLoginWall) {
        videoViewFragment.zephrWall = zephrLoginWall;
    }

    /**
     * Calls get() on nine of the providers now, so each of those fields receives the instance its
     * provider returns at injection time. Whether that instance is new or shared depends on how
     * the provider is bound. The scheme events are set before any of the fragment's own fields.
     */
    @Override
    public void injectMembers(VideoViewFragment videoViewFragment) {
        BaseDesignStateBindingFragment_MembersInjector.injectSchemeEvents(videoViewFragment, this.designSchemeUpdateEvent.get());
        VideoViewFragment_MembersInjector.injectViewModelFactory(videoViewFragment, this.viewModelFactoryProvider.get());
        VideoViewFragment_MembersInjector.injectNavigator(videoViewFragment, this.navigatorProvider.get());
        VideoViewFragment_MembersInjector.injectTrackingManager(videoViewFragment, this.trackingManagerProvider.get());
        VideoViewFragment_MembersInjector.injectBrivetroManager(videoViewFragment, this.brivetroManagerProvider.get());
        VideoViewFragment_MembersInjector.injectTargetConfig(videoViewFragment, this.targetConfigProvider.get());
        VideoViewFragment_MembersInjector.injectZephrWall(videoViewFragment, this.zephrWallProvider.get());
        // DoubleCheck.lazy wraps the provider so its get() runs only on the first Lazy.get().
        // Later calls on the same wrapper reuse that result.
        VideoViewFragment_MembersInjector.injectPageViewTracker(videoViewFragment, DoubleCheck.lazy(this.pageViewTrackerProvider));
        VideoViewFragment_MembersInjector.injectTrackMeta(videoViewFragment, DoubleCheck.lazy(this.trackMetaProvider));
        VideoViewFragment_MembersInjector.injectAdStateManager(videoViewFragment, this.adStateManagerProvider.get());
        VideoViewFragment_MembersInjector.injectFirebaseConfig(videoViewFragment, this.firebaseConfigProvider.get());
    }
}
