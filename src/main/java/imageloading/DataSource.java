/*
 * Enumerates where loaded image data came from: memory cache, memory, disk or network.
 */
package imageloading;

public enum DataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
