/*
 * Wraps one of four deferred calls as a Runnable: a string for a StoryDetailsJSObject, a batch of
 * TileFetchRequests for a RemoteTileFetcher, pre-acquiring a DRM session for a format, or syncing
 * a LocalStore's field indexes with a given list. The selector decides how first and second are
 * cast. Case 0 reads the story object from second and the string from first.
 */
package ch.valneza.unitystory.ui;

import android.os.Looper;

import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.FieldIndex;
import com.google.firebase.firestore.util.Util;
import com.mousebird.maply.RemoteTileFetcher;
import com.mousebird.maply.TileFetchRequest;

import java.util.List;

import player.timeline.Format;
import tv.melsadex.android.exoplayer2.drm.DefaultDrmSessionManager;

// Runs one of several captured actions, chosen by the selector.
public final class MultiActionRunnable implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;

    public MultiActionRunnable(final int selector, final Object first, final Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                StoryDetailsJSObject.handleString((StoryDetailsJSObject) this.second, (String) this.first);
                return;
            case 1:
                RemoteTileFetcher.d((RemoteTileFetcher) this.first, (TileFetchRequest[]) this.second);
                return;
            case 2:
                DefaultDrmSessionManager.PreacquiredSessionReference reference = (DefaultDrmSessionManager.PreacquiredSessionReference) this.first;
                // Skips acquisition once the manager or this reference has been released.
                if (reference.sessionManager.prepareCallsCount != 0 && !reference.isReleased) {
                    Looper looper = reference.sessionManager.playbackLooper;
                    // Calling getClass() throws NullPointerException here if no playback looper is
                    // set, before any session is requested.
                    looper.getClass();
                    reference.session = reference.sessionManager.acquireSession(looper, reference.eventDispatcher, (Format) this.second, false);
                    // The reference joins the manager's pre-acquired set only after its session
                    // has been assigned.
                    reference.sessionManager.preacquiredSessionReferences.add(reference);
                }
                return;
            default:
                LocalStore localStore = (LocalStore) this.first;
                // Compares the stored indexes with the given list using semantic equality, adding
                // those only in the list and deleting those only stored; for stored {A,B} and list
                // {B,C}, C is added and A deleted.
                Util.diffCollections(localStore.indexManager.getFieldIndexes(), (List<FieldIndex>) this.second, FieldIndex.SEMANTIC_COMPARATOR, localStore.indexManager::addFieldIndex, localStore.indexManager::deleteFieldIndex);
                return;
        }
    }
}
