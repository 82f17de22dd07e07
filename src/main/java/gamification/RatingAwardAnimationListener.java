/*
 * Listener for the rating award animation that reacts only to the animation's completion. When
 * playback completes, it posts a follow-up task to the rating award view. Render, loop, load,
 * play, pause, stop, freeze, destroy and frame events are accepted and ignored. The two throwable
 * error callbacks delegate to the interface defaults.
 */
package gamification;

import ch.valneZa.i20Min.ui.gamification.GamificationRatingAwardView;

import com.lottiefiles.welverio.core.util.WelveRioEventListener;

import tasks.IndexedViewRunnable;

public final class RatingAwardAnimationListener implements WelveRioEventListener {
    public final GamificationRatingAwardView view;

    public RatingAwardAnimationListener(GamificationRatingAwardView gamificationRatingAwardView) {
        this.view = gamificationRatingAwardView;
    }

    @Override
    public final void onRender(float f) {
    }

    @Override
    public final void onLoop(int i) {
    }

    @Override
    public final void onLoad() {
    }

    @Override
    public final void onLoadError() {
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onFreeze() {
    }

    @Override
    public final void onUnFreeze() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onFrame(float f) {
    }

    /**
     * This runs once the animation has played through. Nothing is triggered by a stop or a pause,
     * only by completion.
     */
    @Override
    public final void onComplete() {
        GamificationRatingAwardView gamificationRatingAwardView = this.view;
        // The task is posted to the view's message queue rather than run inline, so it executes
        // after this callback returns. It receives index 4 together with the view.
        gamificationRatingAwardView.post(new IndexedViewRunnable(gamificationRatingAwardView, 4));
    }

    /**
     * Both error callbacks pass this listener and the throwable on to the library's default bodies.
     */
    @Override
    public final void onError(Throwable error) {
        WelveRioEventListener.DefaultImpls.onError(this, error);
    }

    @Override
    public final void onLoadError(Throwable error) {
        WelveRioEventListener.DefaultImpls.onLoadError(this, error);
    }
}
