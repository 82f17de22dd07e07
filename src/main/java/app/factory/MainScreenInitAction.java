/*
 * Zero-argument function whose invoke performs no action of its own and simply returns Unit.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainScreenInitAction implements Function0 {
    @Override
    public final Object invoke() {
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        return Unit.INSTANCE;
    }
}
