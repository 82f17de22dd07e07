/*
 * Kotlin function callback that recolors two tab labels according to a boolean. True passes the
 * first label first to the fragment's static applyTabColors, and false swaps the order. It returns
 * Unit, as a Kotlin function value requires.
 */
package app.settings.handlers;

import android.widget.TextView;

import ch.valneZa.i20Min.ui.menu.settings.AppSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppSettingsTextSwapListener implements Function1 {
    public final AppSettingsFragment fragment;
    public final TextView firstTab;
    public final TextView secondTab;

    public AppSettingsTextSwapListener(AppSettingsFragment appSettingsFragment, TextView firstTab, TextView secondTab) {
        this.fragment = appSettingsFragment;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
    }

    public final Object invoke(Object obj) {
        AppSettingsFragment appSettingsFragment = this.fragment;
        // Unboxing expects a non-null Boolean argument. A null or any other type throws.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        TextView first = this.firstTab;
        TextView second = this.secondTab;
        if (booleanValue) {
            // The getClass call only dereferences the fragment. The coloring itself is a static
            // method and does not use the instance.
            appSettingsFragment.getClass();
            AppSettingsFragment.applyTabColors(first, second);
        } else {
            appSettingsFragment.getClass();
            AppSettingsFragment.applyTabColors(second, first);
        }
        return Unit.INSTANCE;
    }
}
