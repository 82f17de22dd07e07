/*
 * Function0 that does nothing observable when invoked apart from returning Unit.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainScreenInitAction2 implements Function0 {
    @Override
    public final Object invoke() {
        Navigator.MainScreenCompanion companion = Navigator.Companion;
        return Unit.INSTANCE;
    }
}
