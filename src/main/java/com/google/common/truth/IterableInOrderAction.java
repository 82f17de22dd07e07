/*
 * inOrder calls the static IterableSubject.d. invoke only casts its argument to Lifecycle2, so it
 * fails on null or on any other type.
 */
package com.google.common.truth;

import callbacks.Identifiable;
import lifecycle.Lifecycle2;

public final class IterableInOrderAction implements Ordered, Identifiable {
    @Override // com.google.common.truth.Ordered
    public final void inOrder() {
        IterableSubject.d();
    }

    @Override // callbacks.Identifiable
    public final void invoke(Object listener) {
        ((Lifecycle2) listener).getClass();
    }
}
