/*
 * Fills the injectable fields of a HiddenSettingsFragment from three sources: the AppComponent's
 * providers, the DaggerAppComponent it wraps, and the navigator provider of the
 * MainActivityComponent. Values read from the DaggerAppComponent pass through
 * checkNotNullFromComponent, so a null result throws instead of being stored. Values from
 * providers are cast to each field's type. The OneTrust manager field is given a Lazy rather than
 * an instance.
 */
package app.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import analyticssdk.IAnalyticsSdk;
import component.DaggerAppComponent;
import app.factory.Navigator;
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues;
import ch.valneZa.i20Min.ui.menu.settings.HiddenSettingsFragment;
import dagger.internal.DoubleCheck;

public final class HiddenSettingsFragmentInjector
    implements TopicFragmentInjector {

  public final AppComponent component;

  public final MainActivityComponent subcomponentFactory;

  public HiddenSettingsFragmentInjector(
      AppComponent component, MainActivityComponent subcomponentFactory) {
    this.component = component;
    this.subcomponentFactory = subcomponentFactory;
  }

  @Override
  public void inject(Object instance) {
    // Passing anything other than a HiddenSettingsFragment throws ClassCastException here, before
    // any field is set.
    HiddenSettingsFragment hiddenSettingsFragment = (HiddenSettingsFragment) instance;

    // Unlike the DaggerAppComponent values below, this value is assigned without a null check.
    hiddenSettingsFragment.preferenceUtils = component.unityPreferenceUtils();
    DaggerAppComponent appComponent = component.appComponent;
    // Values from DaggerAppComponent throw NullPointerException if the component returns null.
    hiddenSettingsFragment.adsManager = checkNotNullFromComponent(appComponent.provideAdsManager());
    // The navigator comes from the activity-level component rather than the app component, so the
    // fragment receives whatever navigator that MainActivityComponent's provider supplies.
    hiddenSettingsFragment.navigator =
        (Navigator) subcomponentFactory.navigatorProvider.get();
    hiddenSettingsFragment.unityBrivetroManager =
        checkNotNullFromComponent(appComponent.provideUnityBrivetroManager());
    hiddenSettingsFragment.unityRepository =
        checkNotNullFromComponent(appComponent.provideUnityRepository());
    hiddenSettingsFragment.cacheDaoWrapper =
        checkNotNullFromComponent(appComponent.provideCacheDaoWrapper());
    hiddenSettingsFragment.iAnalyticsSdk =
        (IAnalyticsSdk) component.iAnalyticsSdkProvider.get();
    hiddenSettingsFragment.firebaseConfigObservableValues =
        (FirebaseConfigObservableValues) component.firebaseConfigObservableValuesProvider.get();
    hiddenSettingsFragment.applicationScope =
        checkNotNullFromComponent(appComponent.provideAppCoroutineScope());
    hiddenSettingsFragment.fbConfigValues =
        checkNotNullFromComponent(appComponent.getFirebaseConfigValuesProvider());
    hiddenSettingsFragment.preferences =
        checkNotNullFromComponent(appComponent.getPreferenceUtils());
    // DoubleCheck.lazy wraps the provider so the manager is fetched only on the first Lazy.get(),
    // and that same instance is returned afterwards.
    hiddenSettingsFragment.oneTrustManager =
        DoubleCheck.lazy(component.oneTrustManagerProvider);
  }
}
