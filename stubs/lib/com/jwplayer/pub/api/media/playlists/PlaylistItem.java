// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.media.playlists;

public final class PlaylistItem {
    public final String file;

    private PlaylistItem(String file) { this.file = file; }

    public static final class Builder {
        private String file;

        public Builder file(String file) { this.file = file; return this; }

        public PlaylistItem build() { return new PlaylistItem(file); }
    }
}
