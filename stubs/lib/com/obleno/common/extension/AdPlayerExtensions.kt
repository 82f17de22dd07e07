// Stand-in for the audio-ad SDK's player extensions (com.obleno.common.extension), which no
// registry here serves.
package com.obleno.common.extension

import com.obleno.common.AdPlayer

/** The play head in seconds, never past the duration when the duration is known. */
fun AdPlayer.getCurrentPlayHeadWithDurationCap(): Double {
    val position = getCurrentTime() / 1000.0
    val duration = getDuration() / 1000.0
    return if (duration > 0.0) minOf(position, duration) else position
}
