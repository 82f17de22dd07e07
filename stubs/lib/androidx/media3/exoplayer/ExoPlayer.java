// Stand-in for androidx.media3 (not served by the registry): the members that the app calls.
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public interface ExoPlayer extends Player {
    void setMediaSource(MediaSource mediaSource);
    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);
    AudioAttributes getAudioAttributes();

    final class Builder {
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder(Context context, DefaultRenderersFactory renderersFactory) { this.context = context; }

        /**
         * Unlike media3, the track selector, load control and media source factory given here are
         * ignored, and build returns a player that decodes nothing.
         */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) { return this; }

        public Builder setLoadControl(DefaultLoadControl loadControl) { return this; }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) { return this; }

        public ExoPlayer build() { return new StandInPlayer(context); }
    }
}
