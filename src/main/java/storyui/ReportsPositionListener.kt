package storyui

import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment

/**
 * Hands the positions the page reports for the end of its content and the start of its comments
 * (CSS pixels) to the story's tracking, in device pixels.
 */
class ReportsPositionListener(private val fragment: StoryDetailsFragment) : StoryDetailsJSObject.ReportsPositionElementsListener {
    override fun onPositionChanged(elementId: String, position: String) {
        // Positions may arrive after the fragment is detached, when resources are gone.
        if (!fragment.isAdded) return
        val y = position.toFloatOrNull() ?: return
        val px = (y * fragment.resources.displayMetrics.density).toInt()
        when (elementId) {
            CONTENT_END -> fragment.storyTrackingManager.setContentEndPosition(px)
            COMMENT_START -> fragment.storyTrackingManager.setCommentStartPosition(px)
        }
    }

    companion object {
        const val CONTENT_END = "story_content_end"
        const val COMMENT_START = "story_comment_start"
    }
}
