/*
 * Carries a target and a value into a Runnable and applies them by kind: kind 0 forwards a
 * PlaybackState to the radio fragment, kind 1 passes ComponentObjects to RenderController.o, and
 * kind 2 hands a Disposable to onSubscribe on the target's c field. Any other kind pushes a list
 * into the cockpit fragment's bottom menu adapter.
 */
package ch.valneZa.i20Min.music.ui.radio;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import ch.valneZa.i20Min.music.domain.common.PlaybackState;
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment;

import menu.BottomMenuAdapter;

import com.mousebird.maply.ComponentObject;
import com.mousebird.maply.RenderController;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.ui.viewbinding.CockpitBinding;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DispatchRunnable(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are read once into locals, and each branch casts them to the types its kind
        // requires.
        Object target = this.target;
        Object value = this.value;
        switch (this.kind) {
            case 0:
                RadioFragment.handlePlaybackState((RadioFragment) target, (PlaybackState) value);
                return;
            case 1:
                RenderController.o((RenderController) target, (ComponentObject[]) value);
                return;
            case 2:
                ((com.uber.rxdogtag.e_2) target).c.onSubscribe((Disposable) value);
                return;
            default:
                {
                    CockpitFragment.Companion companion = CockpitFragment.Companion;
                    CockpitFragment fragment = (CockpitFragment) target;
                    Activity activity = fragment.getActivity();
                    // Guards against a post that runs after the activity is finishing or the
                    // fragment is detached, when its view binding should not be touched.
                    if (activity != null && !activity.isFinishing() && fragment.isAdded()) {
                        RecyclerView.Adapter adapter = ((CockpitBinding) fragment.getBinding()).cfMenuRecyclerView.getAdapter();
                        BottomMenuAdapter menuAdapter;
                        // instanceof is false for a null adapter as well, so a RecyclerView with
                        // no adapter, or one with a different adapter type, skips the update
                        // without error.
                        if (adapter instanceof BottomMenuAdapter) {
                            menuAdapter = (BottomMenuAdapter) adapter;
                        } else {
                            menuAdapter = null;
                        }
                        if (menuAdapter != null) {
                            // The value must be a List; its element type is not checked here.
                            menuAdapter.setItemsList((List) value);
                        }
                    }
                    return;
                }
        }
    }
}
