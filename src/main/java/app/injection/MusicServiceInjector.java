package app.injection;

import ch.valneZa.i20Min.music.domain.media.MusicService;
import ch.valneZa.i20Min.music.domain.media.MusicService_MembersInjector;
import ch.valneZa.i20Min.music.domain.media.helpers.metadata.MetadataParser;
import ch.valneZa.i20Min.music.domain.media.library.BrowseTreeManager;
import ch.valneZa.i20Min.music.feature.ads.OblenoManager;
import dagger.android.AndroidInjector;
import dagger.internal.DoubleCheck;

/**
 * Populates the music playback service: the app's injector map, the radio and podcast browse tree
 * (one for the app), a new metadata parser and audio-ad manager, and the remote config, lazily.
 */
public final class MusicServiceInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public MusicServiceInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public void inject(Object target) {
        MusicService instance = (MusicService) target;
        MusicService_MembersInjector.injectDispatchingAndroidInjector(instance, appComponent.dispatchingAndroidInjector());
        MusicService_MembersInjector.injectOblenoManager(instance, new OblenoManager());
        MusicService_MembersInjector.injectBrowseTree(instance, (BrowseTreeManager) appComponent.browseTreeManagerProvider.get());
        MusicService_MembersInjector.injectConfigProvider(instance, DoubleCheck.lazy(appComponent.firebaseConfigProvider));
        MusicService_MembersInjector.injectMetadataParser(instance, new MetadataParser());
    }
}
