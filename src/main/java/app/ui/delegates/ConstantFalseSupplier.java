/*
 * A no-argument function that returns Boolean.FALSE on every call.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function0;

public final class ConstantFalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
