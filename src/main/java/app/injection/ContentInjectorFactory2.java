/*
 * Redeclares the AndroidInjector.Factory create method for an untyped seed instance.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ContentInjectorFactory2 extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
