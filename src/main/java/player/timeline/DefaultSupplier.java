/*
 * Supplies a new CompatHolder on every get(), wrapping the context of the CoroutineErrorHandler
 * given at construction.
 */
package player.timeline;

import app.compat.CompatHolder;

import com.google.common.base.Supplier;

import java.util.Objects;

public final class DefaultSupplier implements Supplier {
    public final CoroutineErrorHandler holder;

    public DefaultSupplier(CoroutineErrorHandler holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // The null check runs on each get(), not in the constructor, so a null context throws
        // NullPointerException only when a value is requested.
        return new CompatHolder(Objects.requireNonNull(holder.context));
    }
}
