/*
 * Defers a call on either a StoryDetailsJSObject with a string or a RemoteTileFetcher with a
 * TileInfo, so that either call can be handed around as a plain Runnable.
 */
package ch.valneza.unitystory.ui;

import com.mousebird.maply.RemoteTileFetcher;

// Runs one of two captured actions with an argument, chosen by the selector.
public final class ArgRunnable implements Runnable {
    public final int selector;
    public final Object first;
    public final Comparable second;

    public ArgRunnable(final Object first, final Comparable second, final int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Selector 0 casts first and second for the story handler; any other value takes the tile
        // fetcher path, so a mismatched selector fails with ClassCastException.
        switch (selector) {
            case 0:
                StoryDetailsJSObject.handleMessage((StoryDetailsJSObject) this.first, (String) this.second);
                return;
            default:
                RemoteTileFetcher.h((RemoteTileFetcher) this.first, (RemoteTileFetcher.TileInfo) this.second);
                return;
        }
    }
}
