/*
 * No-argument action whose behaviour depends on kind: kind 0 applies the current video ratio of a
 * video view fragment to its player, and any other kind returns MainActivity's view model factory.
 * The target is cast to the type its kind expects.
 */
package app.callbacks;

import ch.valneZa.i20Min.MainActivity;
import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnityFragmentAction implements Function0 {
    // Selects which kind of target this action serves.
    public final int kind;
    public final Object target;

    public UnityFragmentAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = UnityVideoViewFragment.DEFAULT_VALUE;
                UnityVideoViewFragment unityVideoViewFragment = (UnityVideoViewFragment) obj;
                Float f = (Float) unityVideoViewFragment.getVideoViewModel().videoRatio.getValue();
                // With no ratio published yet the action does nothing.
                if (f != null) {
                    float floatValue = f.floatValue();
                    try {
                        Result.Companion companion = Result.Companion;
                        // Layout is touched only while the fragment is added; sticky handling runs
                        // before the ratio is applied.
                        if (unityVideoViewFragment.isAdded()) {
                            unityVideoViewFragment.setVideoPlayerStickyIfNeed(floatValue);
                            unityVideoViewFragment.setVideoPlayerRatio(floatValue);
                        }
                        Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable th) {
                        Result.Companion companion2 = Result.Companion;
                        Result.constructor_impl(ResultKt.createFailure(th));
                    }
                }
                return Unit.INSTANCE;
            default:
                MainActivity.Companion companion3 = MainActivity.Companion;
                return ((MainActivity) obj).getViewModelFactory();
        }
    }
}
