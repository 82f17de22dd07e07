// Stand-in for the JW Player Android SDK (not served by the registry): the members that the app calls.
package com.jwplayer.pub.api.fullscreen;

import android.view.ViewGroup;

public interface FullscreenHandler {
    void onFullscreenRequested();
    void onFullscreenExitRequested();
    void onAllowRotationChanged(boolean allowRotation);
    void updateLayoutParams(ViewGroup.LayoutParams layoutParams);
    void setUseFullscreenLayoutFlags(boolean useFullscreenLayoutFlags);
}
