// Stand-in for the animation player library's source type (a WelveRio animation's source, shrunk to
// l00.d_2 in some of the app's files), which no registry here serves: where an animation is loaded from.
package animationsource

sealed class AnimationSource {
    /** An animation file at a URL. */
    data class UrlSource(val url: String) : AnimationSource()
}
