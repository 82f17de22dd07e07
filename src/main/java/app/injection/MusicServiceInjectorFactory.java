/*
 * Redeclares AndroidInjector.Factory create for a seed typed as Object.
 */
package app.injection;

import dagger.android.AndroidInjector;

public interface MusicServiceInjectorFactory extends AndroidInjector.Factory {
    @Override
    AndroidInjector create(Object instance);
}
