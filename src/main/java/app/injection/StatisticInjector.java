/*
 * Redeclares the inject method of AndroidInjector for untyped targets.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface StatisticInjector extends AndroidInjector {
    @Override
    void inject(Object instance);
}
