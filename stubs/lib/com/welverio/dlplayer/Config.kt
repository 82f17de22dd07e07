// Stand-in for the player configuration of the renamed dotLottie player SDK (no registry serves
// it): how an animation plays (start at once, loop, direction, speed, frame interpolation, the
// segment, background colour, layout, marker, theme and state machine).
package com.welverio.dlplayer

data class Config(
    val autoplay: Boolean,
    val loopAnimation: Boolean,
    val mode: String,
    val speed: Float,
    val useFrameInterpolation: Boolean,
    val segment: List<Float>,
    val backgroundColor: UInt,
    val layout: String?,
    val marker: String,
    val themeId: String,
    val stateMachineId: String?
)
