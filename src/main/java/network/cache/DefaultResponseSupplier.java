/*
 * Kotlin supplier that returns the shared ResponseCache.DEFAULT instance on every call.
 */
package network.cache;

import kotlin.jvm.functions.Function0;

public final class DefaultResponseSupplier implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResponseCache.DEFAULT;
    }
}
