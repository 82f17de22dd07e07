/*
 * Runs one of several deferred actions on a single target object, chosen by an integer kind fixed
 * at construction, and casts the target to the type that kind expects. Kind 0 scrolls a video
 * channel list back to its first item. Kinds 1 to 3, and any other value, pass the target to a
 * static helper.
 */
package app.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import actions.PostedAction;
import ch.valneZa.i20Min.video.R;
import ch.valneZa.i20Min.video.ui.VideoChannelFragment;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;
import jobs.PostedJob;

import com.mousebird.maply.BaseController;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run. The target must be an instance of the class that branch casts to,
     * or run throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    View view = ((VideoChannelFragment) obj).getView();
                    RecyclerView recyclerView;
                    // getView is null when the fragment has no view, and the list may be missing
                    // from that view; either case skips the scroll without error.
                    if (view != null) {
                        recyclerView = (RecyclerView) view.findViewById(R.id.cfRecyclerView);
                    } else {
                        recyclerView = null;
                    }
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                    return;
                }
            case 1:
                UnityBbwAdView.performPostedAction((UnityBbwAdView) obj);
                return;
            case 2:
                BaseController.f((BaseController) obj);
                return;
            case 3:
                PostedJob.execute((PostedJob) obj);
                return;
            default:
                PostedAction.execute((PostedAction) obj);
                return;
        }
    }
}
