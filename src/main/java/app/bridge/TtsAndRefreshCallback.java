/*
 * Single-argument callback with two actions chosen by kind. One pauses speech and video playback
 * and opens the share dialog. The other posts a runnable onto a list screen's swipe-refresh view.
 */
package app.bridge;

import ch.valneZa.i20Min.MainActivity;
import ch.valneza.unity.sdk.model.data.Status;

import view.binding.ListFragmentBinding;

import app.ui.BaseFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import listfeature.ListScreen;

import app.factory.Navigator;

public final class TtsAndRefreshCallback implements Function1 {
    // Selects which action invoke() performs.
    public final int kind;
    public final Object target;

    public TtsAndRefreshCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        Object target = this.target;
        switch (this.kind) {
            // Kind 0 needs a MainActivity target and a Pair whose second element is a Boolean.
            // Both playbacks are paused before the share dialog opens, and that Boolean is passed
            // to it.
            case 0:
                Pair pair = (Pair)p1;
                MainActivity.Companion companion = MainActivity.Companion;
                MainActivity mainActivity = (MainActivity)target;
                mainActivity.getTtsViewModel().pauseTTS();
                mainActivity.getMainVideoNavViewModel().pauseVideo();
                ((Navigator)mainActivity.getNavigator().get()).openShareDialog((Boolean)pair.getSecond());
                return Unit.INSTANCE;
            // Any other kind needs a ListScreen target. The Status argument is cast but unused, so
            // every status posts the same runnable to the swipe-refresh view.
            default:
                Status status = (Status)p1;
                ListScreen.Companion listCompanion = ListScreen.Companion;
                BaseFragment fragment = (ListScreen)target;
                ((ListFragmentBinding)fragment.getBinding()).lfSwipeRefresh.post(new androidx.fragment.app.v_2(fragment, 3));
                return Unit.INSTANCE;
        }
    }
}
