package ch.valneza.unity.sdk.model.data

/** A rating question of a content item with its votes: the callers' name for [ArticleRating]. */
typealias ContentRating = ArticleRating
