/*
 * One-argument Kotlin function that, when called with a Boolean, navigates from the cockpit
 * fragment to the user profile destination through the NavController found from the fragment's
 * view.
 */
package app.cockpit;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class CockpitProfileNavigator implements Function1 {
    public final CockpitFragment fragment;

    public CockpitProfileNavigator(CockpitFragment cockpitFragment) {
        this.fragment = cockpitFragment;
    }

    @Override
    @NotNull
    public final Object invoke(@NotNull Object data) {
        Boolean data2 = (Boolean)data;
        CockpitFragment fragment = this.fragment;
        View view = fragment.getView();
        // getView is null before the view is created and after it is destroyed, so the call then
        // does nothing but still returns Unit.
        if (view != null) {
            NavController it = ViewKt.findNavController(view);
            if (it != null) {
                it.navigate(ch.valneZa.i20Min.R.id.userProfileFragment, null);
            }
        }

        return Unit.INSTANCE;
    }
}
