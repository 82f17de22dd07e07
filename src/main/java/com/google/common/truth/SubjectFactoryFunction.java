/*
 * An adapter whose apply passes its input to the static Subject.b and returns that result.
 */
package com.google.common.truth;

import com.google.common.base.Function;

public final class SubjectFactoryFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        return Subject.b(input);
    }
}
