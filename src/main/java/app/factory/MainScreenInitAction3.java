/*
 * Invoking this function triggers no navigation or other work; the result is always Unit.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainScreenInitAction3 implements Function0 {
    @Override
    public final Object invoke() {
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        return Unit.INSTANCE;
    }
}
