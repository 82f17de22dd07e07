package ch.valneza.tmn.data.models.network

/** The body of a story-activity report: one activity of a reader on one story. */
data class StoryActivityModel(val data: StoryActivityData)

/** The activity's type ("share" …) and what it was done on. */
data class StoryActivityData(val type: String, val attributes: StoryAttributes)

data class StoryAttributes(val content: StoryAttributesContent)

/** The story, the tenant it belongs to and its kind of content. */
data class StoryAttributesContent(val id: String?, val tenantId: String?, val contentType: String?)

/** The back end's answer to a story-activity report: the activity as recorded. */
data class StoryActivityResponse(val data: StoryActivityData? = null)
