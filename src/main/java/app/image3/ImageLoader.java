/*
 * Contract for an image loader. A request is either enqueued, returning a JobHandle, or executed
 * as a suspending call that yields an ImageResult; the loader also exposes its components,
 * defaults and caches.
 */
package app.image3;

import app.request.ImageResult;
import app.request.JobHandle;
import app.request.Request2;

import disk.DiskCache;

import kotlin.coroutines.Continuation;

import memory.MemoryCache;

public interface ImageLoader {
    JobHandle enqueue(Request2 request);

    Object execute(Request2 request, Continuation<? super ImageResult> continuation);

    ComponentRegistry getComponents();

    Request2.Defaults getDefaults();

    DiskCache getDiskCache();

    MemoryCache getMemoryCache();

    ImageLoaderBuilder newBuilder();

    void shutdown();
}
