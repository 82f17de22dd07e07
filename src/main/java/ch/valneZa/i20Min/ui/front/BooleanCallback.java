/*
 * Adapts a one-argument Kotlin callback that takes a Boolean to one of two fragment reactions,
 * chosen by the kind fixed at construction. Kind 0 forwards the value to
 * FrontFragment.onLeftHandedChanged and returns its result. Any other kind treats false as a
 * signal to leave the ExtendedStoryCommentsFragment by pressing back.
 */
package ch.valneZa.i20Min.ui.front;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import ch.valneZa.i20Min.ui.story.ExtendedStoryCommentsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {
    public final int kind;
    public final Fragment target;

    public BooleanCallback(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Fragment fragment = this.target;
        switch (kind) {
            case 0:
                return FrontFragment.onLeftHandedChanged((FrontFragment) fragment, (Boolean) obj);
            default:
                int i = ExtendedStoryCommentsFragment.VERSION_CODE;
                // The argument is unboxed here, so a null value throws NullPointerException, while
                // true does nothing and still returns Unit.
                if (!((Boolean) obj).booleanValue()) {
                    FragmentActivity activity = ((ExtendedStoryCommentsFragment) fragment).getActivity();
                    // getActivity is null while the fragment is detached, and in that case the
                    // false value is ignored.
                    if (activity != null) {
                        activity.onBackPressed();
                    }
                }
                return Unit.INSTANCE;
        }

    }
}
