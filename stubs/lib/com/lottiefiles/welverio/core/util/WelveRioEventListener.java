// Stand-in for the animation player library's event listener (shrunk to l00.c_2, its default
// bodies to l00.b_2, in the app's build), which no registry here serves: the player's callbacks.
package com.lottiefiles.welverio.core.util;

public interface WelveRioEventListener {
    void onRender(float frame);
    void onLoop(int loopCount);
    void onLoad();
    void onLoadError();
    void onPlay();
    void onPause();
    void onStop();
    void onFreeze();
    void onUnFreeze();
    void onDestroy();
    void onFrame(float frame);
    void onComplete();
    void onError(Throwable error);
    void onLoadError(Throwable error);

    /** The library's default bodies of the two error callbacks: they do nothing. */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onError(WelveRioEventListener listener, Throwable error) {
        }

        public static void onLoadError(WelveRioEventListener listener, Throwable error) {
        }
    }
}
