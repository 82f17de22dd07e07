/*
 * Dagger factory for SpoolSoundPlayer. It stores a Context provider, and each get() resolves the
 * context and builds a new player through newInstance. The javax.inject create overload wraps its
 * provider with Providers.asDaggerProvider first.
 */
package app.quiz.sound;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import sound.SpoolSoundPlayer;

public final class SpoolSoundPlayerFactory implements Factory<SpoolSoundPlayer> {
    public final Provider<Context> contextProvider;

    public SpoolSoundPlayerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public SpoolSoundPlayer get() {
        // The context is resolved on each call and nothing is cached, so every call returns a new
        // player.
        return newInstance(this.contextProvider.get());
    }

    public static SpoolSoundPlayerFactory create(javax.inject.Provider<Context> provider) {
        return new SpoolSoundPlayerFactory(Providers.asDaggerProvider(provider));
    }

    public static SpoolSoundPlayerFactory create(Provider<Context> provider) {
        return new SpoolSoundPlayerFactory(provider);
    }

    public static SpoolSoundPlayer newInstance(Context context) {
        return new SpoolSoundPlayer(context);
    }
}
