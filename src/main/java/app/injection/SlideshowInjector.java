/*
 * Redeclares AndroidInjector's inject with a plain Object target.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface SlideshowInjector extends AndroidInjector {
    @Override
    void inject(Object instance);
}
