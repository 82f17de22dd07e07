/*
 * Contract for writing a cache entry either to an Okio sink or to a file path as suspending calls,
 * with closing through AutoCloseable.
 */
package network.cache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import okio.BufferedSink;
import okio.FileSystem;
import okio.Path;

public interface CacheEntryWriter extends AutoCloseable {
    Object writeTo(BufferedSink bufferedSink, Continuation<? super Unit> continuation);

    Object writeTo(FileSystem fileSystem, Path path, Continuation<? super Unit> continuation);
}
