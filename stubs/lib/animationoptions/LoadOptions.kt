// Stand-in for the animation player library's load options (shrunk to k00.a_2 in some of the app's
// files), which no registry here serves: what an animation view plays and how.
package animationoptions

import animationsource.AnimationSource

class LoadOptions private constructor(
    val autoplay: Boolean,
    val loop: Boolean,
    val source: AnimationSource?
) {
    /** Play direction, speed, frame interpolation, layout, marker and theme: the player's defaults. */
    val mode: String = "forward"
    val speed: Float = 1f
    val useFrameInterpolation: Boolean = true
    val layout: String? = null
    val marker: String = ""
    val themeId: String = ""

    class Builder {
        private var autoplay = false
        private var loop = false
        private var source: AnimationSource? = null

        fun setAutoplay(autoplay: Boolean) = apply { this.autoplay = autoplay }
        fun setLoop(loop: Boolean) = apply { this.loop = loop }
        fun setSource(source: AnimationSource) = apply { this.source = source }
        fun build() = LoadOptions(autoplay, loop, source)
    }
}
