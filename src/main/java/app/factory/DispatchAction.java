/*
 * Zero-argument function whose work is picked by an action code fixed at construction. Code 0
 * treats the target as a Navigator, checks its current navigation destination and may call
 * handleUserProfileDestination, then returns Unit. Any other code treats the target as a ListItem
 * and returns it wrapped in a one-element list.
 */
package app.factory;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import ch.valneZa.i20Min.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import listitem.ListItem;

public final class DispatchAction implements Function0 {
    public final int action;
    /**
     * Its type must match the action code; a mismatch throws ClassCastException, but only once
     * invoke runs.
     */
    public final Object target;

    public DispatchAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    Navigator navigator = (Navigator) target;
                    NavController value = (NavController) navigator.host.navController.getValue();
                    if (value != null) {
                        NavDestination currentDestination = value.getCurrentDestination();
                        // only react while the user profile screen is shown
                        if (currentDestination != null
                                && currentDestination.getId() == R.id.userProfileFragment) {
                            navigator.handleUserProfileDestination();
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                return CollectionsKt.listOf((ListItem) target);
        }
    }
}
