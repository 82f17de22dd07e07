/*
 * A failure strategy that hands each AssertionError to the static Subject.a.
 */
package com.google.common.truth;

public final class SubjectFailureStrategy implements FailureStrategy {
    @Override // com.google.common.truth.FailureStrategy
    public final void fail(AssertionError failure) {
        Subject.a(failure);
    }
}
