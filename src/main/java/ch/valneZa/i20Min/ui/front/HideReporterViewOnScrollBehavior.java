/*
 * Slides a view horizontally off screen while nested content scrolls down, and back in when it
 * scrolls up, acting as a CoordinatorLayout behavior. onLayoutChild measures how far the view must
 * move, and onNestedScroll turns each scroll into a slideDown or a slideUp. Those two methods
 * share currentState and currentAnimator, so a repeated direction does nothing and a reversed one
 * cancels the running animation. In left-handed mode every translation is negated, which moves the
 * view out to the left.
 */
package ch.valneZa.i20Min.ui.front;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import animation.MotionInterpolators;

import ch.valneZa.i20Min.R;

public class HideReporterViewOnScrollBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

    private static final int STATE_SCROLLED_UP = 2;
    private static final int STATE_SCROLLED_DOWN = 1;
    protected static final int ENTER_ANIMATION_DURATION = 225;
    protected static final int EXIT_ANIMATION_DURATION = 175;
    private int width = 0;
    /**
     * The view starts as shown; STATE_SCROLLED_DOWN means it is hidden.
     */
    private int currentState = STATE_SCROLLED_UP;
    /**
     * Extra distance added beyond width when hiding, set through setAdditionalHiddenOffsetY.
     */
    private int additionalHiddenOffsetY = 0;
    private ViewPropertyAnimator currentAnimator;
    private boolean leftHanded;

    public HideReporterViewOnScrollBehavior(Context context, AttributeSet attrs) {
        this.leftHanded = false;
    }

    public HideReporterViewOnScrollBehavior(boolean leftHanded) {
        this.leftHanded = leftHanded;
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int nestedScrollAxes, int type) {
        // Only purely vertical nested scrolls are followed; returning false for any other axis
        // means onNestedScroll is not called for those scrolls.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public boolean onLayoutChild( CoordinatorLayout parent, @NonNull V child, int layoutDirection) {

        ViewGroup.MarginLayoutParams p = ((ViewGroup.MarginLayoutParams) child.getLayoutParams());
        final int visibleWidth =
                child.getContext().getResources().getDimensionPixelOffset(R.dimen.reporterBtn_out_of);
        // The hiding distance leaves visibleWidth of the view on screen. For example, with a
        // measured width of 200, a visibleWidth of 48 and a right margin of 16, width is 168.
        // Until the first layout pass width stays 0, so hiding before then moves the view only by
        // the additional offset.
        width = child.getMeasuredWidth() - visibleWidth + p.rightMargin;

        return false;
    }

    @Override
    public void onNestedScroll( CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View target,
                                int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        // Consumed downward scroll hides the view, upward scroll shows it, and a zero delta leaves
        // it as it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }
    }

    public void setAdditionalHiddenOffsetY(V child, int offset) {
        this.additionalHiddenOffsetY = offset;

        // When the view is hidden, the new offset is applied at once without animation; when it is
        // shown, the offset takes effect on the next slideDown.
        if (currentState == STATE_SCROLLED_DOWN) {
            child.setTranslationX(leftHanded ? -(width + offset) : width + offset);
        }
    }

    public void slideDown(V child) {
        if (currentState == STATE_SCROLLED_DOWN) return;

        // Cancelling first keeps two animations from competing over translationX when the
        // direction reverses mid-animation.
        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }

        currentState = STATE_SCROLLED_DOWN;
        int hideTranslationX = width + additionalHiddenOffsetY;
        animateChildTo(child, hideTranslationX, EXIT_ANIMATION_DURATION, MotionInterpolators.FAST_OUT_LINEAR_IN_INTERPOLATOR);
    }

    public void slideUp(V child) {
        if (currentState == STATE_SCROLLED_UP) return;

        if (currentAnimator != null) {
            currentAnimator.cancel();
            child.clearAnimation();
        }

        currentState = STATE_SCROLLED_UP;
        animateChildTo(child, 0, ENTER_ANIMATION_DURATION, MotionInterpolators.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    private void animateChildTo(V child, int targetX, long duration,
                                TimeInterpolator interpolator) {
        // Left-handed layouts move the view out to the left instead of the right.
        currentAnimator =  child.animate().translationX(leftHanded ? -targetX : targetX)
                .setInterpolator(interpolator).setDuration(duration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        currentAnimator = null;
                    }
                });
    }
}
