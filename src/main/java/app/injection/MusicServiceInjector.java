package app.injection;

import dagger.android.AndroidInjector;

/**
 * Injects into a target passed as Object; the caller supplies the matching type.
 */
public interface MusicServiceInjector extends AndroidInjector {
    @Override
    void inject(Object instance);
}
