package ch.valneza.unitystory.misc.events

/** What a story's community bar asks of its screen: share the story, open its comments. */
interface UnityArticleCommunityEventsHandler {
    fun openShareDialog()

    fun openStoryComments()
}
