package ch.valneza.unity.sdk.model.data

/** A user's activity on a story as the community back end names it. */
enum class StoryActivityType(val value: String) {
    SHARE("share")
}
