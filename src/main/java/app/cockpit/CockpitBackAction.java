/*
 * Zero-argument Kotlin function that sends a back press to the cockpit fragment's host activity
 * and returns Unit, as Kotlin callers expect.
 */
package app.cockpit;

import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;
import app.ui.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class CockpitBackAction implements Function0 {
    public final CockpitFragment fragment;

    public CockpitBackAction(CockpitFragment cockpitFragment) {
        this.fragment = cockpitFragment;
    }

    @Override
    @NotNull
    public final Object invoke() {
        // getActivity is null once the fragment is detached, so the back press is skipped then; a
        // host that is not a BaseActivity fails the cast.
        BaseActivity activity = (BaseActivity) this.fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
        return Unit.INSTANCE;
    }
}
