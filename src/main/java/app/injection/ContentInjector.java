/*
 * Redeclares the AndroidInjector inject method with an untyped Object target.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ContentInjector extends AndroidInjector {
    @Override
    void inject(Object instance);
}
