/*
 * Holds a single target object and, when run, passes it to StoryDetailsJSObject.handleRequest for
 * selector 0 or to RemoteTileFetcher.c otherwise, with no further arguments.
 */
package ch.valneza.unitystory.ui;

import com.mousebird.maply.RemoteTileFetcher;

// Runs one of two captured actions, chosen by the selector.
public final class ShutdownTask implements Runnable {
    public final int selector;
    public final Object first;

    /**
     * The object comes first and the selector second, the reverse of the field order.
     */
    public ShutdownTask(final Object first, final int selector) {
        this.selector = selector;
        this.first = first;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                StoryDetailsJSObject.handleRequest((StoryDetailsJSObject) this.first);
                return;
            default:
                RemoteTileFetcher.c((RemoteTileFetcher) this.first);
                return;
        }
    }
}
