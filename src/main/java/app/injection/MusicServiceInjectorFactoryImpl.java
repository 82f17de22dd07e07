/*
 * Produces the music service injector after confirming the seed is a non-null MusicService. A
 * wrong type throws ClassCastException, null throws NullPointerException, and only the app
 * component is passed on.
 */
package app.injection;

import ch.valneZa.i20Min.music.domain.media.MusicService;
import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class MusicServiceInjectorFactoryImpl implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public MusicServiceInjectorFactoryImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object seedInstance) {
        Preconditions.checkNotNull((MusicService) seedInstance);
        return new MusicServiceInjector(appComponent);
    }
}
