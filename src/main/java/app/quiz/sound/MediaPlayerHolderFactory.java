/*
 * Dagger factory for the quiz video's MediaPlayerHolder. Providers for the playback position
 * holder, an Android Context and the app's coroutine dispatchers are stored at construction. Each
 * get() resolves them and hands them to newInstance, which passes them to the holder's constructor
 * in the same order.
 */
package app.quiz.sound;

import android.content.Context;

import app.player2.PlaybackPositionHolder;
import ch.valneza.unitysdk.data.AppDispatchers;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class MediaPlayerHolderFactory implements Factory<MediaPlayerHolder> {
    public final Provider<PlaybackPositionHolder> timelineProvider;
    public final Provider<Context> contextProvider;
    public final Provider<AppDispatchers> appDispatchersProvider;

    public MediaPlayerHolderFactory(Provider<PlaybackPositionHolder> provider, Provider<Context> provider2, Provider<AppDispatchers> provider3) {
        this.timelineProvider = provider;
        this.contextProvider = provider2;
        this.appDispatchersProvider = provider3;
    }

    @Override
    public MediaPlayerHolder get() {
        // No instance is cached here, so every call builds a separate holder with its own player
        // state and main-thread scope.
        return newInstance(this.timelineProvider.get(), this.contextProvider.get(), this.appDispatchersProvider.get());
    }

    /**
     * Adapts javax.inject providers to Dagger's Provider type before storing them; the overload
     * below keeps Dagger providers as they are.
     */
    public static MediaPlayerHolderFactory create(javax.inject.Provider<PlaybackPositionHolder> provider, javax.inject.Provider<Context> provider2, javax.inject.Provider<AppDispatchers> provider3) {
        return new MediaPlayerHolderFactory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3));
    }

    public static MediaPlayerHolderFactory create(Provider<PlaybackPositionHolder> provider, Provider<Context> provider2, Provider<AppDispatchers> provider3) {
        return new MediaPlayerHolderFactory(provider, provider2, provider3);
    }

    /**
     * Static so that code already holding the three values can build a holder without a factory.
     */
    public static MediaPlayerHolder newInstance(PlaybackPositionHolder timeline, Context context, AppDispatchers appDispatchers) {
        return new MediaPlayerHolder(timeline, context, appDispatchers);
    }
}
