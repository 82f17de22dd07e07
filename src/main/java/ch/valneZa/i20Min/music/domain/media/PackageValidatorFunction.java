/*
 * Adapts PackageValidator.validatePackage to a one-argument Kotlin function by casting the
 * argument to Byte.
 */
package ch.valneZa.i20Min.music.domain.media;

import kotlin.jvm.functions.Function1;

public final class PackageValidatorFunction implements Function1 {

    @Override public final Object invoke(final Object o) {
        return PackageValidator.validatePackage((Byte) o);
    }
}
