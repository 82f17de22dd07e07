/*
 * Wraps one object and implements four unrelated callback interfaces by casting that object to the
 * type each callback needs. A callback invoked on an adapter wrapping the wrong type fails with
 * ClassCastException. The continuation checks that documents read more than once in a transaction
 * kept the same version.
 */
package app.firestore;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.valneZa.i20Min.music.ui.podcasts.PodcastsFragment;

import channel.MethodResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import extractor.StreamMetadata;
import extractor.TimestampConverter;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import model.DocumentKey;
import model.DocumentSnapshot;
import model.SnapshotVersion;

import platform.PlatformViewChannel;
import platform.ResizeCallback;

import util.Assert;

public final class CallbackAdapter implements TimestampConverter, SwipeRefreshLayout.OnRefreshListener, ResizeCallback, Continuation {
    /**
     * Its runtime type decides which of the callbacks below can be used; no check is made at
     * construction.
     */
    public final Object wrapped;

    public CallbackAdapter(Object object) {
        this.wrapped = object;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((StreamMetadata)this.wrapped).getSampleNumber(timeUs);
    }

    @Override
    public void onRefresh() {
        PodcastsFragment.handleRefresh((PodcastsFragment)this.wrapped);
    }

    @Override
    public void run(PlatformViewChannel.Size size) {
        MethodResult result = (MethodResult)this.wrapped;
        // A null size is the failure signal; the result gets an error instead of dimensions.
        if (size == null) {
            result.error("error", "Failed to resize the platform view", null);
        } else {
            // Width and height are sent as doubles, e.g. a size of 300 by 200 becomes
            // {width=300.0, height=200.0}.
            HashMap hashMap = new HashMap();
            hashMap.put((Object)"width", (Object)Double.valueOf((double)size.width));
            hashMap.put((Object)"height", (Object)Double.valueOf((double)size.height));
            result.success(hashMap);
        }
    }

    @Override
    public final Object then(Task task) throws Exception {
        ThreadPoolExecutor threadPoolExecutor = ExecutorHolder.executor;
        // A failed task skips all version checks and is returned as is, so its failure reaches the
        // caller unchanged.
        if (task.isSuccessful()) {
            Iterator iterator = ((List)task.getResult()).iterator();
            while (iterator.hasNext()) {
                DocumentSnapshot documentSnapshot = (DocumentSnapshot)iterator.next();
                SnapshotVersion snapshotVersion;
                // Existing documents record their own version, while a key read as absent records
                // SnapshotVersion.NONE.
                if (documentSnapshot.isFoundDocument()) {
                    snapshotVersion = documentSnapshot.version;
                } else if (documentSnapshot.isNoDocument()) {
                    snapshotVersion = SnapshotVersion.NONE;
                } else {
                    Assert.fail("Unexpected document type in transaction: " + documentSnapshot);
                    // Assert.fail never returns normally
                    throw null;
                }
                HashMap hashMap = ((ExecutorHolder)this.wrapped).readVersions;
                DocumentKey documentKey = documentSnapshot.key;
                // A key already in the map was read earlier in this transaction, so its stored
                // version must equal this snapshot's version.
                if (hashMap.containsKey((Object)documentKey)) {
                    if (((SnapshotVersion)((ExecutorHolder)this.wrapped).readVersions.get((Object)documentKey)).equals(documentSnapshot.version)) continue;
                    // Throwing here makes the task produced by this continuation fail with
                    // ABORTED; e.g. a first read at one version and a second read at another ends
                    // the loop at the second.
                    throw new FirebaseFirestoreException("Document version changed between two reads.", FirebaseFirestoreException.Code.ABORTED);
                }
                ((ExecutorHolder)this.wrapped).readVersions.put((Object)documentKey, (Object)snapshotVersion);
            }
        }
        // The incoming task is returned, so callers get the original read results once the checks
        // pass.
        return task;
    }
}
