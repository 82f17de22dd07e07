/*
 * Session callback interface whose defaults mostly refuse. Custom commands and both rating calls
 * answer with code -6, and resumption fails. Media buttons are not handled, and the lifecycle
 * notices do nothing. onSetMediaItems is built on onAddMediaItems, so overriding that also changes
 * how items are set by default.
 */
package androidx.media3.session;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;

public interface z8_2 {
    default ListenableFuture<List<k2.u0_2>> onAddMediaItems(f9_2 session, d9_2 controller, List<k2.u0_2> mediaItems) {
        // The whole list is rejected if any item lacks localConfiguration. With three items where
        // the second has none, the future fails and the third is never checked. An empty list
        // passes.
        Iterator<k2.u0_2> it = mediaItems.iterator();
        while (it.hasNext()) {
            if(((k2.u0_2) it.next()).localConfiguration == null) {
                return Futures.immediateFailedFuture(new UnsupportedOperationException());
            }
        }
        return Futures.immediateFuture(mediaItems);
    }

    default b9_2 onConnect(f9_2 session, d9_2 controller) {
        // Returns whatever a9_2 builds from the session alone; the controller is not consulted.
        return new a9_2(session).build();
    }

    default ListenableFuture<hg_2> onCustomCommand(f9_2 session, d9_2 controller, cg_2 customCommand, Bundle args) {
        return Futures.immediateFuture(new hg_2(-6));
    }

    default void onDisconnected(f9_2 session, d9_2 controller) {}

    default boolean onMediaButtonEvent(f9_2 session, d9_2 controller, Intent mediaButtonIntent) {
        return false;
    }

    @Deprecated
    default int onPlayerCommandRequest(f9_2 session, d9_2 controller, int playerCommand) {
        // The default ignores the command and controller and returns 0.
        return 0;
    }

    default void onPlayerInteractionFinished(f9_2 session, d9_2 controller, k2.g1_2 command) {}

    default void onPostConnect(f9_2 session, d9_2 controller) {}

    default ListenableFuture<e9_2> onPlaybackResumption(f9_2 session, d9_2 controller) {
        // Without an override, playback resumption is unsupported and the returned future has
        // already failed.
        return Futures.immediateFailedFuture(new UnsupportedOperationException());
    }

    default ListenableFuture<e9_2> onSetMediaItems(f9_2 session, d9_2 controller, List<k2.u0_2> mediaItems, int startIndex, long startPositionMs) {
        // The items returned by onAddMediaItems go to y8_2, which pairs them with startIndex and
        // startPositionMs in an e9_2.
        return n2.b1_2.transformFutureAsync(onAddMediaItems(session, controller, mediaItems), new y8_2(startIndex, startPositionMs));
    }

    default ListenableFuture<hg_2> onSetRating(f9_2 session, d9_2 controller, String mediaId, k2.o1_2 rating) {
        return Futures.immediateFuture(new hg_2(-6));
    }

    default ListenableFuture<hg_2> onSetRating(f9_2 session, d9_2 controller, k2.o1_2 rating) {
        return Futures.immediateFuture(new hg_2(-6));
    }
}
