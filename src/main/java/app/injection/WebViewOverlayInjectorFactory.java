/*
 * Redeclares AndroidInjector.Factory create, taking an Object seed.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface WebViewOverlayInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
