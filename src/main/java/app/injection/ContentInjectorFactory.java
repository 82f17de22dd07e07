/*
 * Redeclares AndroidInjector.Factory create, taking the seed as a plain Object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ContentInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
