package ch.valneza.unity.leserreporter.ui.elvoNor.util

import kotlin.math.abs

class CardStackState {
    /**
     * With dx -150, dy 40 and width 600, ratio is 150 / 300 = 0.5.
     */
    var dx: Int = 0
    var dy: Int = 0
    var height: Int = 0
    var width: Int = 0
    var topPosition = 0

    // Drag distance along the dominant axis relative to half the card size, capped at 1
    val ratio get() = (abs(if (abs(dx) < abs(dy)) dy else dx).toFloat() /
            ((if (abs(dx) < abs(dy)) height else width) / 2.0f)).coerceAtMost(1.0f)
}
