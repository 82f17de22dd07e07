package ch.valneza.unity.comments.ui.viewholders;

import android.view.View;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Click listener that dispatches to one of several targets, selected by {@link #kind}.
 */
public final class OnClickDispatcher implements View.OnClickListener {
/**
 * Selects which callback this instance dispatches to.
 */
public final int kind;
/**
 * The target object, which varies depending on what type of dispatcher this is.
 */
public final Object target;

/**
 * The kind must match the target's type. A mismatch is not caught here; it surfaces as a
 * ClassCastException only when the view is clicked.
 */
public OnClickDispatcher(Object target, int kind) {
    this.kind = kind;
    this.target = target;
}

@Override
public final void onClick(View view) {
    switch (kind) {
        case 0:
            ((Function0) target).invoke();
            break;
        // Every kind other than 0 treats the target as an AppSettingsFragment.
        default:
            (((AppSettingsFragment) target).mainViewModel.getValue()).setLeftHanded(false);
            break;
    }
}
}
