/*
 * Injects the in-app browser fragment, taking session info, the view model factory and tracking
 * from the app and base components. It builds a JS bridge and share utilities on every inject
 * call. A single URL provider is created with the injector and shared by every injection it
 * performs, behind a new lazy wrapper each time.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import alchemer.AlchemerUrlProvider;
import app.feed.FeedNavigator;
import component.DaggerAppComponent;
import ch.valneZa.i20Min.ui.internalBrowser.JSBridge;
import ch.valneZa.i20Min.ui.internalBrowser.WebViewFragment;
import ch.valneZa.i20Min.utils.ShareUtils;
import ch.valneza.unity.ui.misc.share.WhatsAppUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import session.UserSessionInfoImpl;
import tda.TdaTrackingManager;

public final class WebViewFragmentInjector2 implements WebViewFragmentInjector {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;
    /**
     * This provider is created once in the constructor from the app component's dependency
     * provider, so repeated inject calls wrap the same provider.
     */
    public final AlchemerUrlProvider alchemerUrlProvider;

    public WebViewFragmentInjector2(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
        alchemerUrlProvider = new AlchemerUrlProvider(appComponent.alchemerDependencyProvider);
    }

    @Override
    public final void inject(Object target) {
        WebViewFragment instance = (WebViewFragment) target;
        DaggerAppComponent baseComponent = appComponent.appComponent;
        instance.userSessionInfo = (UserSessionInfoImpl) appComponent.userSessionInfoProvider.get();
        instance.viewModelFactory = (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get();
        instance.overlayLostGetFocusDelegate = Preconditions.checkNotNullFromComponent(baseComponent.getUpdatesDelegate());
        // The bridge and the field below each request the tracking manager from the base component
        // separately.
        instance.jsBridge = new JSBridge(Preconditions.checkNotNullFromComponent(baseComponent.provideUnityTrackingManager()), Preconditions.checkNotNullFromComponent(baseComponent.provideObjectToStringConverter()));
        instance.unityTrackingManager = Preconditions.checkNotNullFromComponent(baseComponent.provideUnityTrackingManager());
        instance.alchemerUrlWrapper = DoubleCheck.lazy(alchemerUrlProvider);
        instance.schemeEvents = Preconditions.checkNotNullFromComponent(baseComponent.getDesignSchemeUpdateEvent());
        instance.userAgentUtils = Preconditions.checkNotNullFromComponent(baseComponent.provideUserAgentUtils());
        // Share utilities need the activity itself plus the activity's navigator cast to
        // FeedNavigator. A navigator of another type throws ClassCastException here.
        instance.shareUtils = new ShareUtils(activityComponent.mainActivity, appComponent.storyUrlUtils(), (FeedNavigator) activityComponent.navigatorProvider.get(), Preconditions.checkNotNullFromComponent(baseComponent.provideUnityTrackingManager()), (TdaTrackingManager) appComponent.tdaTrackingManagerProvider.get(), new WhatsAppUtils());
        // storyUrlUtils() is called again here rather than reusing the instance passed to the
        // share utilities.
        instance.storyUrlUtils = appComponent.storyUrlUtils();
    }
}
