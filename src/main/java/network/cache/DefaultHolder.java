/*
 * Singleton holder with no state beyond its single instance.
 */
package network.cache;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
