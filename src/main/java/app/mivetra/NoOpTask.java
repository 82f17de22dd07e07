/*
 * Kotlin no-argument callback that returns Unit and changes nothing.
 */
package app.mivetra;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpTask implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
