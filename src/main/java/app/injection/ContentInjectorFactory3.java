/*
 * Redeclares create from AndroidInjector.Factory with an Object seed parameter.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface ContentInjectorFactory3 extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
