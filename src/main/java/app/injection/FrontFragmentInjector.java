/*
 * Populates a FrontFragment through its generated member-injection helper, with one call per
 * field. Values come from providers on the application component and on the activity component.
 * Some values are resolved at once with get() and cast to the field's type. Most trackers and
 * utilities are wrapped in DoubleCheck.lazy instead, so their providers are only consulted when
 * the fragment first uses them.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.front.FrontFragment;
import ch.valneZa.i20Min.ui.front.FrontFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class FrontFragmentInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public final MainActivityComponent mainActivityComponent;

  public FrontFragmentInjector(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.appComponent = appComponent;
    this.mainActivityComponent = mainActivityComponent;
  }

  @Override
  public void inject(Object instance) {
    // Cast first: any other type throws ClassCastException, and no field is set.
    FrontFragment frontFragment = (FrontFragment) instance;
    // Resolved eagerly. The cast requires the provider's untyped result to be a
    // ViewModelProvider.Factory, or it throws ClassCastException.
    FrontFragment_MembersInjector.injectViewModelFactory(frontFragment, (androidx.lifecycle.ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    // DoubleCheck.lazy returns a new Lazy for this fragment. The Lazy calls the provider on its
    // first get() and caches that value for later calls.
    FrontFragment_MembersInjector.injectTmnTracker(frontFragment,
        DoubleCheck.lazy(mainActivityComponent.tmnTrackerProvider));
    FrontFragment_MembersInjector.injectConfigProvider(frontFragment,
        DoubleCheck.lazy(appComponent.configProvider));
    FrontFragment_MembersInjector.injectPreferenceUtils(frontFragment,
        DoubleCheck.lazy(appComponent.preferenceUtilsProvider));
    FrontFragment_MembersInjector.injectLocaleManager(frontFragment, (ch.valneZa.i20Min.domain.locale.LocaleManager) appComponent.localeManagerProvider.get());
    // The activity-level provider's value is injected as a CategorySelectionListener, so the cast
    // fails if the bound object does not implement it.
    FrontFragment_MembersInjector.injectFullscreenAdsManager(frontFragment,
        (app.ads.CategorySelectionListener) mainActivityComponent.fullscreenAdsManagerProvider.get());
    FrontFragment_MembersInjector.injectTrackCIM(frontFragment,
        DoubleCheck.lazy(mainActivityComponent.trackCimProvider));
    FrontFragment_MembersInjector.injectPageViewTracker(frontFragment,
        DoubleCheck.lazy(appComponent.pageViewTrackerProvider));
    FrontFragment_MembersInjector.injectUnityTrackingManager(frontFragment,
        DoubleCheck.lazy(appComponent.unityTrackingManagerProvider));
    FrontFragment_MembersInjector.injectFbConfigObservableValues(frontFragment,
        (ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues) appComponent.firebaseConfigObservableValuesProvider.get());
    // Unlike the other fields, this one comes straight from DaggerAppComponent and fails with
    // NullPointerException if null.
    FrontFragment_MembersInjector.injectKilkayaTracking(frontFragment, Preconditions.checkNotNullFromComponent(
        appComponent.appComponent.getKilkayaTracking()));
    // This is the last step, so an exception in any earlier lookup leaves this field unset.
    FrontFragment_MembersInjector.injectEecTrackingManager(frontFragment,
        (app.tracking.EecTrackingManager) mainActivityComponent.eecTrackingManagerProvider.get());
  }
}
