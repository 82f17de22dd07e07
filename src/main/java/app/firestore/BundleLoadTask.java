/*
 * Defers a bundle load: stores a holder, a bundle source and metadata, and when run passes the
 * bundle and metadata to the holder's bundle loader.
 */
package app.firestore;

import bundle.BundleSource;

import com.google.firebase.firestore.z0_2;

public final class BundleLoadTask implements Runnable {
    public final CoroutineScopeHolder engine;
    public final BundleSource bundle;
    public final z0_2 metadata;

    public BundleLoadTask(CoroutineScopeHolder holder, BundleSource bundleSource, z0_2 metadata) {
        this.engine = holder;
        this.bundle = bundleSource;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The loader call happens on whichever thread runs this task, not on the one that built
        // it.
        this.engine.bundleLoader.loadBundle(this.bundle, this.metadata);
    }
}
