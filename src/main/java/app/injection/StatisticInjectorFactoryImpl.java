/*
 * Checks that the seed is a non-null StatisticFragment, then returns a new
 * StatisticFragmentInjector with the stored app and activity components. A wrong type throws
 * ClassCastException, and the seed is dropped once it has been checked.
 */
package app.injection;

import ch.valneZa.i20Min.ui.menu.statistic.StatisticFragment;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class StatisticInjectorFactoryImpl implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public StatisticInjectorFactoryImpl(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((StatisticFragment) seedInstance);
        return new StatisticFragmentInjector(appComponent, activityComponent);
    }
}
