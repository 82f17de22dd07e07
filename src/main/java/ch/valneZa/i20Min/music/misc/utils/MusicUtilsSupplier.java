/*
 * Kotlin Function0 that returns the lazy value of MusicUtils on each invoke.
 */
package ch.valneZa.i20Min.music.misc.utils;

import kotlin.jvm.functions.Function0;

public final class MusicUtilsSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return MusicUtils.initLazyValue();
    }
}
