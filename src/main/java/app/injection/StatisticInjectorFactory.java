/*
 * Accepts only a non-null MyViewFragment seed and fails with ClassCastException or
 * NullPointerException otherwise. It returns a new UnityAdViewInjector built from the stored app
 * and activity components.
 */
package app.injection;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;
import myview.MyViewFragment;

public final class StatisticInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;
    public final MainActivityComponent activityComponent;

    public StatisticInjectorFactory(AppComponent appComponent, MainActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((MyViewFragment) seedInstance);
        return new UnityAdViewInjector(appComponent, activityComponent);
    }
}
