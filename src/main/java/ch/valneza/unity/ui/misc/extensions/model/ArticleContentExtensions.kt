package ch.valneza.unity.ui.misc.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleContent

/** A story whose comments the newsroom marks as high-risk ("true" in its settings). */
fun ArticleContent?.isHighCommentRisk(): Boolean = this?.settings?.highCommentRisk?.toBoolean() == true
