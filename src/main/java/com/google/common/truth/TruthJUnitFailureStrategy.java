/*
 * A failure strategy that hands each AssertionError to the static TruthJUnit.a.
 */
package com.google.common.truth;

public final class TruthJUnitFailureStrategy implements FailureStrategy {
    @Override // com.google.common.truth.FailureStrategy
    public final void fail(AssertionError failure) {
        TruthJUnit.a(failure);
    }
}
