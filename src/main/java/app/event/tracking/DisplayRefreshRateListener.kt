/*
 * One object serves two roles, and `target` is cast on each call. As a display listener, it writes
 * frame duration and offset into a FrameReleaseHelper. As an Rx Predicate, it delegates to a
 * TrackPageAndEmitIfVisible. Each method only works when `target` has the type that method casts
 * to.
 */
package app.event.tracking

import android.view.Display
import app.media.util.InternalLogger
import app.media.video.DefaultDisplayListener
import app.media.video.FrameReleaseHelper
import io.reactivex.functions.Predicate

class DisplayRefreshRateListener(
    private val target: Any
) : Predicate<CreateVideoPageRequest>, DefaultDisplayListener {

    override fun onDefaultDisplayChanged(display: Display?) {
        val helper = target as FrameReleaseHelper
        if (display != null) {
            // At 60 Hz the duration is 1e9 / 60, which truncates to 16_666_666 ns. The offset
            // below is then 13_333_332 ns, because integer division drops the fraction.
            helper.frameDurationNs = (1_000_000_000.0 / display.refreshRate).toLong()
            // The offset is 80% of one frame duration
            helper.frameOffsetNs = helper.frameDurationNs * 80 / 100
        } else {
            InternalLogger.w("VideoFrameReleaseHelper", "Unable to query display refresh rate")
            // Without a display, both fields get the same fixed negative value, and a warning is
            // logged.
            helper.frameDurationNs = -9_223_372_036_854_775_807L
            helper.frameOffsetNs = -9_223_372_036_854_775_807L
        }
    }

    override fun test(response: CreateVideoPageRequest) = (target as TrackPageAndEmitIfVisible)(response)
}
