package ch.valneza.unity.comments.events

/** Where the comments under an article lead: all of the story's comments, and the commenting rules. */
interface UnityCommentsEventsHandler {
    fun openStoryComments()

    fun openCommentingRules()
}
