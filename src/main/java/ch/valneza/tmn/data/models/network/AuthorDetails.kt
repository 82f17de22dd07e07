package ch.valneza.tmn.data.models.network

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * One author as the author-details back end answers it: who the author is, the key under which the
 * author's contact address is asked for, and the first page of the author's articles (the last
 * teaser's nextPageLink leads on).
 */
data class AuthorDetails(
    val id: String? = null,
    val authorName: String? = null,
    val jobTitle: String? = null,
    val imageUrl: String? = null,
    val biography: String? = null,
    val emailKey: String? = null,
    val articles: List<ArticleTeaser>? = null
)

/** The contact address of an author, asked for by the author's email key. */
data class AuthorEmail(val email: String? = null)
