package ch.valneza.unity.sdk.model.data

/** One activity of the user on a story, to be reported: what, on which story, for which tenant. */
data class StoryActivityUpdate(
    val activityType: StoryActivityType,
    val storyId: String?,
    val activityId: String?,
    val tenantID: String?,
    val contentType: String?
)
