/*
 * Supplies a constant Boolean chosen by the variant given at construction: variant 0 yields TRUE,
 * and every other value yields FALSE.
 */
package app.ui.delegates;

import kotlin.jvm.functions.Function0;

public final class BooleanFlagSupplier implements Function0 {
    public final int variant;

    public BooleanFlagSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.TRUE;
            default:
                return Boolean.FALSE;
        }
    }
}
