/*
 * Reacts to player events for a video view fragment: a finished video schedules the next one, the
 * first frame starts playback bookkeeping, and each tick feeds progress to the fullscreen handler.
 * Every other event forwards to the interface's default implementation, so its behaviour comes
 * from UnityPlayerView.VideoEventListener itself.
 */
package app.callbacks;

import androidx.lifecycle.LifecycleOwnerKt;

import fullscreen.VideoFullscreenHandlerImpl;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;
import ch.valneza.unitystory.ui.video.UnityPlayerView;

public final class UnityVideoEventListener implements UnityPlayerView.VideoEventListener {
    public final UnityVideoViewFragment fragment;

    public UnityVideoEventListener(UnityVideoViewFragment unityVideoViewFragment) {
        this.fragment = unityVideoViewFragment;
    }

    @Override
    public final void onAdComplete() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onAdComplete(this);
    }

    @Override
    public final void onAdSkip() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onAdSkip(this);
    }

    @Override
    public final void onAdStarted() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onAdStarted(this);
    }

    @Override
    public final void onComplete() {
        // This is the one custom handler that reaches the fragment's view model without first
        // checking isAdded.
        this.fragment.getVideoViewModel().scheduleNextVideo();
    }

    @Override
    public final void onError() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onError(this);
    }

    @Override
    public final void onPause() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onPause(this);
    }

    @Override
    public final void onReady() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onReady(this);
    }

    @Override
    public final void onResume() {
        UnityPlayerView.VideoEventListener.DefaultImpls.onResume(this);
    }

    @Override
    public final void onSeeked(long position) {
        UnityPlayerView.VideoEventListener.DefaultImpls.onSeeked(this, position);
    }

    @Override
    public final void onFirstFrame() {
        UnityVideoViewFragment unityVideoViewFragment = this.fragment;
        if (unityVideoViewFragment.isAdded()) {
            // The view model, the navigator's back button and the gamification hook are notified
            // in that order, only while the fragment is added; the gamification call runs in the
            // fragment's lifecycle scope.
            unityVideoViewFragment.getVideoViewModel().onPlayVideo();
            unityVideoViewFragment.getNavigator().updateBackButtonVisibility(true);
            unityVideoViewFragment.getGamification().get().onPlayVideo(LifecycleOwnerKt.getLifecycleScope(unityVideoViewFragment));
        }
    }

    @Override
    public final void onTick(long position, long duration) {
        UnityVideoViewFragment unityVideoViewFragment = this.fragment;
        if (unityVideoViewFragment.isAdded()) {
            VideoFullscreenHandlerImpl callbackView = unityVideoViewFragment.getFullscreenHandler();
            // With no fullscreen handler the tick is dropped.
            if (callbackView != null) {
                // Both values are divided by 1000 as doubles before forwarding, so position 2500
                // and duration 60000 arrive as 2.5 and 60.0.
                callbackView.onTick(((double) position) / 1000.0d, ((double) duration) / 1000.0d);
            }
        }
    }
}
