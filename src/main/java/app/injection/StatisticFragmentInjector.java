/*
 * Fills a StatisticFragment's navigator, view-model factory and login wall. inject casts the
 * argument, and a private method assigns the three fields from providers and returns the instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment;

public final class StatisticFragmentInjector implements AndroidInjector {
  public final AppComponent componentImpl;

  public final MainActivityComponent activityComponent;

  public StatisticFragmentInjector(AppComponent componentImpl,
      MainActivityComponent activityComponent) {
    this.componentImpl = componentImpl;
    this.activityComponent = activityComponent;
  }

  @Override
  public void inject(Object instance) {
    // Other types throw ClassCastException.
    injectStatisticFragment((StatisticFragment) instance);
  }

  private StatisticFragment injectStatisticFragment(StatisticFragment instance) {
    instance.navigator = (app.factory.Navigator) activityComponent.navigatorProvider.get();
    instance.viewModelFactory = (androidx.lifecycle.ViewModelProvider.Factory) componentImpl.viewModelFactoryProvider.get();
    // Read from the activity component's provider, like the navigator; none of the three values is
    // null-checked.
    instance.zephrWall = (ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall) activityComponent.zephrLoginWallProvider.get();
    return instance;
  }
}
