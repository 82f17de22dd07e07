/*
 * Produces a value when invoked, chosen by kind. Kind 0 builds a CallbackView for a video
 * fragment. Kind 1 delegates to UnityPushApi.createSecondaryValue. Any other kind records a
 * comments login overlay display through the story fragment's lazily obtained view model and
 * returns Unit.
 */
package app.callbacks;

import android.content.Context;

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneza.unity.push.UnityPushApi;
import app.overlay6.LoginOverlayViewModel;
import ui.listeners.CallbackView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyActionSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public LazyActionSupplier(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                {
                    UnityVideoViewFragment fragment = (UnityVideoViewFragment) obj;
                    Context context = fragment.getContext();
                    CallbackView callbackView;
                    // A fragment with no context gets null back instead of a view.
                    if (context == null) {
                        callbackView = null;
                    } else {
                        // The new view is wired to the fragment's viewCallback before it is
                        // returned, and each call builds a separate view.
                        callbackView = new CallbackView(context, null, 0, 6, null);
                        callbackView.setCallback(fragment.viewCallback);
                    }
                    return callbackView;
                }
            case 1:
                return UnityPushApi.createSecondaryValue((UnityPushApi) obj);
            default:
                {
                    ((LoginOverlayViewModel) ((StoryDetailsFragment) obj).loginOverlayViewModelLazy.getValue())
                            .trackCommentsLoginOverlayDisplay();
                    // Returns Unit because the tracking call yields no value.
                    return Unit.INSTANCE;
                }
        }
    }
}
