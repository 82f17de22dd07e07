/*
 * Each get call returns whatever the static Platform.b returns. Nothing is cached here.
 */
package com.google.common.truth;

import com.google.common.base.Supplier;

public final class PlatformAlternateSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return Platform.b();
    }
}
