/*
 * Hides the main activity's refresh control when invoked and ignores the Boolean argument.
 */
package myview;

import androidx.fragment.app.FragmentActivity;

import ch.valneZa.i20Min.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshHider implements Function1<Boolean, Unit> {
    public final MyViewFragment fragment;

    public RefreshHider(MyViewFragment my_view_fragment) {
        this.fragment = my_view_fragment;
    }

    @Override
    public final Unit invoke(Boolean bool) {
        // getActivity() returns null while the fragment is detached, and it can return an activity
        // of another type. Both cases end up as null here, so invoking at those times does nothing
        // instead of failing the cast.
        FragmentActivity fragment_activity = this.fragment.getActivity();
        if (!(fragment_activity instanceof MainActivity)) {
            fragment_activity = null;
        }
        MainActivity main_activity = (MainActivity) fragment_activity;
        if (main_activity != null) {
            main_activity.hideMyViewRefresh();
        }
        return Unit.INSTANCE;
    }
}
