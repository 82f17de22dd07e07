/*
 * Reports, as a boxed Boolean, whether the video fragment's navigator says it is on a video
 * destination, asking the navigator again on every invocation.
 */
package app.callbacks;

import ch.valneZa.i20Min.video.ui.UnityVideoViewFragment;

import kotlin.jvm.functions.Function0;

public final class VideoDestinationCheck implements Function0<Boolean> {
    public final UnityVideoViewFragment fragment;

    public VideoDestinationCheck(UnityVideoViewFragment unityVideoViewFragment) {
        this.fragment = unityVideoViewFragment;
    }

    @Override
    public final Boolean invoke() {
        return this.fragment.getNavigator().isVideoDestination();
    }
}
