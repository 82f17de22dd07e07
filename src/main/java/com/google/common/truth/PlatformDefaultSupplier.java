/*
 * Each get call returns whatever the static Platform.a returns. Nothing is cached here.
 */
package com.google.common.truth;

import com.google.common.base.Supplier;

public final class PlatformDefaultSupplier implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return Platform.a();
    }
}
