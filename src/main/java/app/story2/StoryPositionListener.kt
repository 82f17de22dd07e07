/*
 * Converts element positions reported by the story web content to pixels. It forwards the content
 * end and comment start positions to the story tracking manager. Other element ids are ignored.
 */
package app.story2

import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.ui.StoryDetailsJSObject

/**
 * Listens to reported element positions on story screen
 */
class StoryPositionListener(private val fragment: StoryDetailsFragment): StoryDetailsJSObject.ReportsPositionElementsListener {
    override fun onPositionChanged(elementId: String, position: String) {
        // Resources and tracking need an attached fragment, so late reports are dropped.
        if (!fragment.isAdded) return

        when (elementId) {
            "story_content_end" -> {
                // Example: "500" at density 2.5 gives 1250; a non-integer string throws
                // NumberFormatException.
                val contentEndY = Integer.parseInt(position) * fragment.resources.displayMetrics.density
                fragment.storyTrackingManager.setContentEndPosition(contentEndY.toInt())
            }

            "story_comment_start" -> {
                val commentPosY = Integer.parseInt(position) * fragment.resources.displayMetrics.density
                fragment.storyTrackingManager.setCommentStartPosition(commentPosY.toInt())
            }
        }

    }
}
