package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/**
 * A copy of this teaser with all it holds, so that a list's diff sees a new object for a teaser
 * whose state changes later; the teaser itself when it can't be copied.
 */
fun ArticleTeaser.copy(): ArticleTeaser = runCatching {
    val bytes = ByteArrayOutputStream().also { out -> ObjectOutputStream(out).use { it.writeObject(this) } }.toByteArray()
    ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as ArticleTeaser }
}.getOrDefault(this)
