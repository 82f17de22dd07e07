/*
 * Fills the dependency fields of an AppSettingsFragment from the app component and the activity
 * component. inject casts its argument and hands it to one private method, which assigns the
 * fields in turn and returns the same instance. Values arrive in three ways: straight from a
 * provider's get, wrapped in a lazy handle, or as newly built objects such as the email intent
 * helper. Results from the app component's accessors pass through a null check, so a missing
 * binding makes injection fail with NullPointerException.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory;
import ch.valneza.unity.ui.base.di.BaseUnityModule_ProvideUnityTargetConfigFactory;
import ch.valneza.unity.ui.base.domain.email.IntentUtils;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import myview.MyViewName;

public final class AppSettingsSubcomponentInjector implements AndroidInjector {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public AppSettingsSubcomponentInjector(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // An argument that is not an AppSettingsFragment throws ClassCastException before any field is
    // set.
    injectAppSettingsFragment((AppSettingsFragment) instance);
  }

  private AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) componentImpl.viewModelFactoryProvider.get();
    instance.navigator = (app.factory.Navigator) activityComponent.navigatorProvider.get();
    // Builds a new MyViewName for each injection from the application context and the
    // preference utils. A null from either throws NullPointerException.
    instance.myViewName = new MyViewName(Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideContext$unity_ui_base_releaseFactory.provideContext$unity_ui_base_release(componentImpl.appComponent.baseUnityModule)), Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getPreferenceUtils()));
    instance.configProvider = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getFirebaseConfigValuesProvider());
    // DoubleCheck.lazy defers these three providers: each one is called at most once, on the first
    // get of that field's handle, and its result is reused after that.
    instance.trackMeta = DoubleCheck.lazy(componentImpl.trackMetaProvider);
    instance.pageViewTracker = DoubleCheck.lazy(componentImpl.pageViewTrackerProvider);
    instance.oneTrustManager = DoubleCheck.lazy(componentImpl.oneTrustManagerProvider);
    instance.unityTrackingManager = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideUnityTrackingManager());
    instance.unityPreferenceUtils = componentImpl.unityPreferenceUtils();
    // A new IntentUtils is made for every injection, wrapping the email builder taken from its
    // provider.
    instance.intentUtils = new IntentUtils((ch.valneza.unity.ui.base.domain.email.UnitySupportEmailBuilder) componentImpl.unitySupportEmailBuilderProvider.get());
    instance.unityTargetConfig = Preconditions.checkNotNullFromComponent(BaseUnityModule_ProvideUnityTargetConfigFactory.provideUnityTargetConfig(componentImpl.appComponent.baseUnityModule));
    instance.unityDomainConfig = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.provideUnityDomainConfig());
    instance.kilkayaTracking = Preconditions.checkNotNullFromComponent(componentImpl.appComponent.getKilkayaTracking());
    return instance;
  }
}
