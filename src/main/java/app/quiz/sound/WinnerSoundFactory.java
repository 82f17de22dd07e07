/*
 * Dagger factory that builds a SoundPlayer from a provided Context. Each get() resolves the
 * context and constructs a new player via newInstance. The javax.inject create overload adapts its
 * provider with Providers.asDaggerProvider.
 */
package app.quiz.sound;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import sound.SoundPlayer;

public final class WinnerSoundFactory implements Factory<SoundPlayer> {
    public final Provider<Context> contextProvider;

    public WinnerSoundFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SoundPlayer get() {
        // No caching: repeated calls give separate players.
        return newInstance(this.contextProvider.get());
    }

    public static WinnerSoundFactory create(javax.inject.Provider<Context> provider) {
        return new WinnerSoundFactory(Providers.asDaggerProvider(provider));
    }

    public static WinnerSoundFactory create(Provider<Context> provider) {
        return new WinnerSoundFactory(provider);
    }

    public static SoundPlayer newInstance(Context context) {
        return new SoundPlayer(context);
    }
}
