/*
 * Deferred step that, when invoked, shows the stored category and arguments through the activity's
 * video navigation view model rather than the main one, and returns Unit.
 */
package app.factory;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainVideoCategoryAction implements Function0 {
    public final Navigator navigator;
    public final String category;
    public final Bundle arguments;

    public MainVideoCategoryAction(Navigator navigator, String category, Bundle arguments) {
        this.navigator = navigator;
        this.category = category;
        this.arguments = arguments;
    }

    @Override
    public final Object invoke() {
        // The view model is obtained from the activity only when invoke runs.
        navigator.activity.getMainVideoNavViewModel().showCategory(category, arguments);
        return Unit.INSTANCE;
    }
}
