/*
 * Abstract base for cache entries that adds no members to CloseableResource.
 */
package network.cache;

public abstract class CacheEntryBase implements CloseableResource {
}
