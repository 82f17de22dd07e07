/*
 * Supplies the constant Boolean.FALSE on every invoke, as a stateless zero-argument Kotlin
 * function object.
 */
package author.ui;

import ch.valneZa.i20Min.ui.authorDetails.AuthorDetailsFragment;

import kotlin.jvm.functions.Function0;

public final class AuthorDetailsFlagSupplier implements Function0 {
    public AuthorDetailsFlagSupplier() {
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
