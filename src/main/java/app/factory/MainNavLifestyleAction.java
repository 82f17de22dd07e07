/*
 * Deferred step that, when invoked, shows the stored lifestyle category in the activity's main
 * navigation view model and returns Unit.
 */
package app.factory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainNavLifestyleAction implements Function0 {
    public final Navigator navigator;
    public final String category;

    public MainNavLifestyleAction(Navigator navigator, String category) {
        this.navigator = navigator;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        // This action carries no arguments bundle, so null is always passed.
        navigator.activity.getMainNavViewModel().showLifestyleCategory(category, null);
        return Unit.INSTANCE;
    }
}
