package ch.valneza.unity.sdk.model.data.firebase

/** The comment-reaction settings of one api type (see [CommentsReactionsConfig]); no field is read. */
class CommentsReactionsSettings
