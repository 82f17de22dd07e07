// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.configuration;

import com.jwplayer.pub.api.media.playlists.PlaylistItem;
import java.util.ArrayList;
import java.util.List;

public final class PlayerConfig {
    public final String stretching;
    public final boolean autostart;
    public final boolean preload;
    public final boolean repeat;
    public final List<PlaylistItem> playlist;

    private PlayerConfig(Builder b) {
        stretching = b.stretching;
        autostart = b.autostart;
        preload = b.preload;
        repeat = b.repeat;
        playlist = b.playlist;
    }

    public static final class Builder {
        private String stretching = "uniform";
        private boolean autostart;
        private boolean preload;
        private boolean repeat;
        private List<PlaylistItem> playlist = new ArrayList<>();

        public Builder stretching(String v) { stretching = v; return this; }
        public Builder autostart(boolean v) { autostart = v; return this; }
        public Builder preload(boolean v) { preload = v; return this; }
        /**
         * The argument is ignored here and never reaches the built config, unlike the SDK, whose
         * config keeps this setting.
         */
        public Builder allowCrossProtocolRedirects(boolean v) { return this; }
        public Builder repeat(boolean v) { repeat = v; return this; }
        public Builder playlist(List<PlaylistItem> v) { playlist = new ArrayList<>(v); return this; }
        public PlayerConfig build() { return new PlayerConfig(this); }
    }
}
