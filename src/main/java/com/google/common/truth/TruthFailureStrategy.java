/*
 * A failure strategy that hands each AssertionError to the static Truth.a.
 */
package com.google.common.truth;

public final class TruthFailureStrategy implements FailureStrategy {
    @Override // com.google.common.truth.FailureStrategy
    public final void fail(AssertionError failure) {
        Truth.a(failure);
    }
}
