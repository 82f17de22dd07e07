/*
 * Redeclares AndroidInjector's inject, accepting any Object as its target.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ContentRatingInjector extends AndroidInjector {
    @Override
    void inject(Object instance);
}
