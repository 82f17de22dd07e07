package ch.valneza.unitystory.domain

/**
 * One request to load a story: the story, where to fetch it, and whether it is a refresh of the
 * shown story or the next batch of ticker events.
 */
data class UnityStoryParameters(
    val storyId: String,
    val url: String?,
    val categoryId: String?,
    val notValidTypes: List<String>?,
    val shouldFetch: Boolean,
    val isContentRefresh: Boolean,
    val isBatchLoading: Boolean
)
