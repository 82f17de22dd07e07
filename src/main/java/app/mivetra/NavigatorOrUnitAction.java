/*
 * Returns either Kotlin's Unit or the result of the app navigator's default action, depending on
 * an integer fixed at construction.
 */
package app.mivetra;

import ch.valneza.unity.ui.navigation.UnityAppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigatorOrUnitAction implements Function0 {
    public final int actionType;

    public NavigatorOrUnitAction(int actionType) {
        this.actionType = actionType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 yields Unit; every other value, including negatives, calls the navigator.
        switch (this.actionType) {
            case 0:
                return Unit.INSTANCE;
            default:
                return UnityAppNavigator.defaultAction();
        }
    }
}
