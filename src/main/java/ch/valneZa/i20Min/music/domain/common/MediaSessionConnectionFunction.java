/*
 * Adapts MediaSessionConnection.ignorePlayer to a one-argument Kotlin function by casting the
 * argument to MediaPlayerState and returning the call's result.
 */
package ch.valneZa.i20Min.music.domain.common;

import player.MediaPlayerState;

import kotlin.jvm.functions.Function1;

public final class MediaSessionConnectionFunction implements Function1 {
    @Override public final Object invoke(final Object o) {
        return MediaSessionConnection.ignorePlayer((MediaPlayerState) o);
    }

}
