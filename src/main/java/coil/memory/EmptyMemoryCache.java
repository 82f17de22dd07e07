/*
 * One shared instance of MemoryCacheBase that adds no members of its own.
 */
package coil.memory;

public final class EmptyMemoryCache extends MemoryCacheBase {
    public static final EmptyMemoryCache INSTANCE = new EmptyMemoryCache();
}
