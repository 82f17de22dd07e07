/*
 * Helpers for the player's ad and sound UI. fixAdUi overlays a close row above the ad area.
 * updateSkipAdState switches a skip button between a disabled countdown and an enabled state.
 * syncVolume sets the player's volume from the sound button.
 */
package ch.valneZa.i20Min.nowPlayer.extensions

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView

import ch.valneZa.i20Min.base.misc.extensions.dpToPx
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.ui.widget.NowSoundButton

fun PlayerView.fixAdUi(closeClickListener: View.OnClickListener): FrameLayout {
    val buttonSize = dpToPx(context, 45f).toInt()
    // Shifts the ad views down by one button height, so the close row added at the top does not
    // cover them.
    adViewGroup?.setPadding(0, buttonSize, 0, 0)

    val imageView = AppCompatImageView(context)
    val frameLayout = FrameLayout(context)

    frameLayout.addView(imageView, FrameLayout.LayoutParams(buttonSize, buttonSize, Gravity.END or Gravity.TOP))
    // The row spans the full width and one button height at the top of the player view, and it is
    // returned to the caller.
    addView(frameLayout, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, buttonSize, Gravity.TOP))

    val padding = dpToPx(context, 12f).toInt()
    imageView.setPadding(padding, padding, padding, padding)
    imageView.setImageResource(R.drawable.now_ic_close)
    imageView.setOnClickListener(closeClickListener)

    return frameLayout
}


/**
 * Returns null while the timeout is still positive and true once it is zero or below, so callers
 * get a non-null value only when skipping is allowed. For example, a timeout of 5 replaces "xx" in
 * the string with "5".
 */
fun updateSkipAdState(skipAdButton: TextView?, skipAdTimeOut: Int): Boolean? {
    return if (skipAdTimeOut > 0) {
        skipAdButton?.isEnabled = false
        skipAdButton?.alpha = 0.5f
        skipAdButton?.text = skipAdButton?.resources?.getString(R.string.SkipIn_xx)?.replace("xx", skipAdTimeOut.toString())
        null
    } else {
        skipAdButton?.isEnabled = true
        skipAdButton?.alpha = 1.0f
        skipAdButton?.text = skipAdButton?.resources?.getString(R.string.SkipAd)
        true
    }
}

fun Player?.syncVolume(soundButton: NowSoundButton?) {
    // Volume is full only when the button reports sound on; a null button leaves the player muted.
    this?.volume = if (soundButton?.isSound() == true) 1f else 0f
}
