/*
 * A deferred action that asks the host activity's main navigation view model to show the given
 * lifestyle.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowLifestyleAction implements Function0<Object> {

    public final String lifestyle;
    public final Navigator host;

    public ShowLifestyleAction(Navigator host, String lifestyle) {
        this.lifestyle = lifestyle;
        this.host      = host;
    }

    @Override
    public final Object invoke() {
        // A null lifestyle skips the call, and Unit is returned either way.
        if (lifestyle != null) {
            host.activity.getMainNavViewModel().showLifestyle(lifestyle);
        } else {
            Navigator.Companion.getClass();
        }
        return Unit.INSTANCE;
    }
}
