// Stand-in for the player configuration of the renamed dotLottie player SDK (no registry serves
// it): how an animation plays (start at once, loop, direction, speed, frame interpolation, the
// segment, background colour, layout, marker, theme and state machine). Nothing is rendered
// here, so the player reads none of it.
package com.welverio.dlplayer

class Config(
    autoplay: Boolean,
    loopAnimation: Boolean,
    mode: String,
    speed: Float,
    useFrameInterpolation: Boolean,
    segment: List<Float>,
    backgroundColor: UInt,
    layout: String?,
    marker: String,
    themeId: String,
    stateMachineId: String?
)
