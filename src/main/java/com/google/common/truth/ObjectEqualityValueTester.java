/*
 * Compares values with Guava's Objects.equal: true when both are null or when
 * actual.equals(expected) holds.
 */
package com.google.common.truth;

import com.google.common.base.Objects;

public final class ObjectEqualityValueTester implements MapSubject.ValueTester {
    @Override // com.google.common.truth.MapSubject.ValueTester
    public final boolean test(Object actual, Object expected) {
        return Objects.equal(actual, expected);
    }
}
