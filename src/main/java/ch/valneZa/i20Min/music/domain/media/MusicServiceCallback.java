/*
 * Dispatches one Kotlin callback shape to two jobs, selected by kind. Kind 0 passes the value to
 * MusicService.handleStreamMetadata. Any other kind animates a MenuViewModel counter from its last
 * target to the new value. Any kind other than 0 takes the default branch.
 */
package ch.valneZa.i20Min.music.domain.media;

import android.animation.ValueAnimator;

import ch.valneZa.i20Min.music.domain.media.model.StreamMetadata;

import app.di.MenuViewModel;
import app.di.UserCountAnimationListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 forwards stream metadata to the service; any other kind animates the count.
public final class MusicServiceCallback implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * target must match the kind: a MusicService for 0, otherwise a MenuViewModel.
     */
    public MusicServiceCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke(final Object value) {
        switch (this.kind) {
            case 0:
                MusicService.handleStreamMetadata((MusicService) this.target, (StreamMetadata) value);
                return Unit.INSTANCE;
            default:
                // Unboxing a null value here throws NullPointerException.
                int count = (Integer) value;
                MenuViewModel menuViewModel = (MenuViewModel) this.target;
                if (menuViewModel.countAnimator != null) {
                    // Detaches the old animator's listeners before cancelling so it stops pushing
                    // values into the view model.
                    menuViewModel.countAnimator.removeAllUpdateListeners();
                    menuViewModel.countAnimator.cancel();
                }
                // Starts from the previous target, not the shown value. For example, with
                // menuState 5 and count 12, the animation runs 5 to 12 over 1000 ms.
                ValueAnimator valueAnimator = ValueAnimator.ofInt(new int[]{menuViewModel.menuState, count});
                valueAnimator.setDuration(1000);
                valueAnimator.addUpdateListener(new UserCountAnimationListener(menuViewModel));
                valueAnimator.start();

                menuViewModel.countAnimator = valueAnimator;
                // Stores the target right away, so an interrupted animation restarts from this
                // number rather than from wherever the display stopped.
                menuViewModel.menuState = count;
                return Unit.INSTANCE;
        }
    }
}
