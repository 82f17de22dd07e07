/*
 * Deferred navigation step that, when invoked, shows the stored category with the stored arguments
 * in the activity's main navigation view model and returns Unit.
 */
package app.factory;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainNavCategoryAction implements Function0 {
    public final Navigator navigator;
    public final String category;
    public final Bundle arguments;

    public MainNavCategoryAction(Navigator navigator, String category, Bundle arguments) {
        this.navigator = navigator;
        this.category = category;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the activity at invoke time, not at construction.
        navigator.activity.getMainNavViewModel().showCategory(category, arguments);
        return Unit.INSTANCE;
    }
}
