/*
 * Fills a CategoryFragment's dependencies from two scopes: app-wide bindings on the AppComponent,
 * and activity-scoped ones such as the navigator and CIM tracker on the MainActivityComponent.
 * Most services are wrapped with DoubleCheck.lazy, so they are built on first use. The view-model
 * factory and recycler pool controller are fetched immediately. A few helpers are created new for
 * each injection. Four values are read straight from the generated DaggerAppComponent and
 * null-checked before being set.
 */
package app.injection;

import androidx.lifecycle.ViewModelProvider;

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider;
import ch.valneZa.i20Min.ui.front.CategoryFragment;
import ch.valneZa.i20Min.ui.front.CategoryFragment_MembersInjector;
import ch.valneza.unity.domain.usecases.ads.WelredorSDKTracker;
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking;
import ch.valneza.unity.ui.feature.ads.AdStateManager;
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;
import ch.valneza.unitysdk.data.AppDispatchers;
import component.DaggerAppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import scroll.FeedsListScrollOptimizationController;
import nowstate.NowStateManager;
import app.feed3.RecyclerPoolController;

public final class CategoryFragmentInjector implements FragmentInjectorK9 {
  public final AppComponent appComponent;

  public final MainActivityComponent fragmentComponent;

  public CategoryFragmentInjector(
      AppComponent appComponent, MainActivityComponent fragmentComponent) {
    this.appComponent = appComponent;
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public final void inject(Object o) {
    CategoryFragment instance = (CategoryFragment) o;
    // DoubleCheck.lazy returns a Lazy that calls the provider's get once, on first access, and
    // caches that result for later calls.
    CategoryFragment_MembersInjector.injectTrackingManager(instance, DoubleCheck.lazy(appComponent.unityTrackingManagerProvider));
    // Fetched eagerly at injection time, unlike the lazily wrapped tracking and config bindings
    // around it.
    CategoryFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponent.viewModelFactoryProvider.get());
    CategoryFragment_MembersInjector.injectNavigator(instance, DoubleCheck.lazy(fragmentComponent.navigatorProvider));
    CategoryFragment_MembersInjector.injectConfigProvider(instance, DoubleCheck.lazy(appComponent.configProvider));
    // PaginationHelper, AdStateManager and NowStateManager are constructed here, so each injected
    // fragment gets its own instances rather than shared ones.
    CategoryFragment_MembersInjector.injectPaginationHelper(instance, new PaginationHelper());
    CategoryFragment_MembersInjector.injectNetworkUtils(instance, AppComponent.networkUtils(appComponent));
    CategoryFragment_MembersInjector.injectAdStateManager(instance, new AdStateManager());
    CategoryFragment_MembersInjector.injectNowStateManager(instance, new NowStateManager());
    CategoryFragment_MembersInjector.injectTrackCIM(instance, DoubleCheck.lazy(fragmentComponent.trackCimProvider));
    CategoryFragment_MembersInjector.injectPageViewTracker(instance, DoubleCheck.lazy(appComponent.pageViewTrackerProvider));
    // Cast to RecyclerPoolController; a provider yielding another type fails here with
    // ClassCastException.
    CategoryFragment_MembersInjector.injectAppRecyclerViewPoolController(
        instance, (RecyclerPoolController) fragmentComponent.recyclerViewPoolControllerProvider.get());
    // The remaining values come from the generated component's own accessor methods instead of
    // provider fields.
    DaggerAppComponent appComponentBase = appComponent.appComponent;
    FirebaseConfigValuesProvider firebaseConfigValuesProvider = appComponentBase.getFirebaseConfigValuesProvider();
    Preconditions.checkNotNullFromComponent(firebaseConfigValuesProvider);
    AppDispatchers appDispatchers = appComponentBase.getAppDispatchers();
    Preconditions.checkNotNullFromComponent(appDispatchers);
    // Both constructor arguments were null-checked just above, so the scroll controller is built
    // only once each is present; a new controller is made per injection.
    CategoryFragment_MembersInjector.injectFeedsListScrollOptimizationController(
            instance, new FeedsListScrollOptimizationController(firebaseConfigValuesProvider, appDispatchers));
    KilkayaTracking kilkayaTracking = appComponentBase.getKilkayaTracking();
    Preconditions.checkNotNullFromComponent(kilkayaTracking);
    CategoryFragment_MembersInjector.injectKilkayaTracking(instance, kilkayaTracking);
    WelredorSDKTracker tracker = appComponentBase.provideWelredorSDKTracker();
    Preconditions.checkNotNullFromComponent(tracker);
    CategoryFragment_MembersInjector.injectWelredorSDKTracker(instance, tracker);
  }
}
