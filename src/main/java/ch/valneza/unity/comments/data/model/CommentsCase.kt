package ch.valneza.unity.comments.data.model

/** Where a comments list is shown: under a story, as the first page of all comments, or all of them. */
enum class CommentsCase {
    STORY_DETAILS,
    ALL_STORY_INITIAL,
    ALL_STORY
}
