package ch.valneZa.i20Min.video.ui.fullscreen

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import com.jwplayer.pub.view.JWPlayerView

/**
 * Forces portrait mode if accelerometer auto-rotation is disabled.
 * Enables landscape mode if the device is either held in landscape orientation, 90° or 270°.
 * The landscape angle ranges are widened or narrowed by [ANGLE_RANGE] depending on the
 * currently requested orientation, so small movements don't flip the orientation back and forth.
 */
internal class TmnOrientationEventListener(
    private val lifecycle: Lifecycle,
    private val isTablet: Boolean,
    private val vvfJwPlayerView: JWPlayerView,
    private val isAdded: () -> Boolean,
) : OrientationEventListener(vvfJwPlayerView.context.applicationContext), DefaultLifecycleObserver {

    companion object {
        /**
         * Width in degrees by which each landscape band edge shifts, so readings near an edge
         * don't flip back and forth.
         */
        const val ANGLE_RANGE = 25
    }

    /**
     * Set to true when the user requests to exit fullscreen.
     * Since devices don't rotate immediately, orientation changes are suppressed until
     * the sensor orientation matches the activity's requested orientation.
     */
    private var awaitingExitRotation = false
    private var requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    /**
     * Holds 0..359 degrees, or -1 when the device lies flat. -1 matches no band and yields
     * portrait.
     */
    private var currentOrientation = 0
    private var portraitForced = false

    init {
        // Sensor events start only after onResume enables the listener.
        lifecycle.addObserver(this)
    }

    fun onFullscreenExitRequested() {
        // Tablets keep their current orientation on exit, and it is simply re-applied below.
        if (requestedOrientation != SCREEN_ORIENTATION_PORTRAIT && !isTablet) {
            awaitingExitRotation = true
            requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
        vvfJwPlayerView.context.getActivity()?.requestedOrientation = requestedOrientation
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disable()
        lifecycle.removeObserver(this)
    }

    @SuppressLint("SwitchIntDef")
    override fun onOrientationChanged(orientation: Int) {
        val activity = vvfJwPlayerView.context.getActivity()
        if (activity == null || !activity.isValidContextForDisplayingUI() || !isAdded()) return

        currentOrientation = orientation
        // Auto-rotate counts as on only when the setting equals 1. A missing setting counts as
        // locked.
        val locked = Settings.System.getInt(
            activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0
        ) != 1

        // If auto-rotation is disabled, force portrait mode.
        // Only run this once, and ignore any further sensor events.
        if (locked) {
            if (!portraitForced) {
                requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                portraitForced = true
            }
            return
        } else {
            // Cleared so that locking rotation again forces portrait once more.
            portraitForced = false
        }

        // With portrait requested, reverse landscape is 71..110 and landscape is 251..289. With
        // landscape requested, landscape widens to 201..339. With reverse landscape requested,
        // reverse widens to 21..160.
        val angles = listOf(45, 135, 225, 315)
        var angleLeftBottom = angles[0]
        var angleRightBottom = angles[1]
        var angleLeftTop = angles[2]
        var angleRightTop = angles[3]

        when (requestedOrientation) {
            SCREEN_ORIENTATION_LANDSCAPE -> {
                angleLeftTop -= ANGLE_RANGE
                angleRightTop += ANGLE_RANGE
            }
            SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                angleLeftBottom -= ANGLE_RANGE
                angleRightBottom += ANGLE_RANGE
            }
            else -> {
                angleLeftBottom += ANGLE_RANGE
                angleRightBottom -= ANGLE_RANGE
                angleLeftTop += ANGLE_RANGE
                angleRightTop -= ANGLE_RANGE
            }
        }

        var newOrientation = SCREEN_ORIENTATION_PORTRAIT
        if (currentOrientation in angleLeftBottom + 1..angleRightBottom) {
            newOrientation = SCREEN_ORIENTATION_REVERSE_LANDSCAPE
        } else if (currentOrientation in angleLeftTop + 1 until angleRightTop) {
            newOrientation = SCREEN_ORIENTATION_LANDSCAPE
        }

        // Reset the flag once the device has reached the requested orientation.
        if (awaitingExitRotation && newOrientation == activity.requestedOrientation) {
            awaitingExitRotation = false
            return
        }

        // Ignore any rotation changed after the user requests to exit.
        if (awaitingExitRotation) return

        // Acts only on a change, so repeated readings inside the same band do nothing.
        if (newOrientation != activity.requestedOrientation) {
            requestedOrientation = newOrientation
            activity.requestedOrientation = requestedOrientation
            // On phones, landscape turns player fullscreen on, and portrait turns it off only if
            // it is already on.
            if (!isTablet) {
                val player = vvfJwPlayerView.player
                if (newOrientation != SCREEN_ORIENTATION_PORTRAIT) {
                    player.setFullscreen(true, true)
                } else if (player.fullscreen) {
                    player.setFullscreen(false, true)
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        enable()
    }

    override fun onPause(owner: LifecycleOwner) {
        // The sensor is disabled only in onDestroy, not on pause.
        vvfJwPlayerView.context.getActivity()?.setOrientation()
    }
}
