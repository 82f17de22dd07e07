package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * The function [getArticleAuthor] returns a string containing the names of an article's authors.
 * List of authors is taken from the [content] of an article.
 * It returns an empty string if no authors were found or [content] was not specified.
 * Additionally, a [separator] may be specified to specify character to separate authors.
 *
 * @receiver Article from which we want to retrieve authors names.
 * @param separator character separating authors names. Default value is ","
 *
 * @return String containing authors names, or and empty String of no authors or no content was found.
 */
fun UnityArticle?.getArticleAuthor(separator: String = ","): String {
    // A null article, content, meta or authors list reaches the list overload as null, which
    // returns "".
    return this?.content?.meta?.authors.getArticleAuthor(separator)
}

/**
 * The function [getArticleAuthorJob] returns a string containing the jobs of an article's authors.
 * List of authors is taken from the [content] of an article.
 * It returns an empty string if no authors were found or [content] was not specified.
 *
 * @receiver Article from which we want to retrieve authors.
 *
 * @return String containing authors' jobs, or an empty String of no authors or no content was found.
 */
fun UnityArticle?.getArticleAuthorJob(): String {
    return this?.content?.meta?.authors.getArticleAuthorJob()
}
/**
 * The function [getArticleAuthor] returns a string containing the names of an article's authors.
 * It returns an empty string if no authors were found or [content] was not specified.
 *
 * @receiver Article from which we want to retrieve authors names
 *
 * @return String containing authors names, or and empty String of no authors or no content was found.
 */
fun ArticleTeaser?.getArticleAuthor(): String {
    // Teasers read authors straight from content, not from content.meta.
    return this?.content?.authors?.getArticleAuthor()
        ?: ""
}

/**
 * The function [getArticleAuthorJob] returns a string containing the jobs of an article's authors.
 * It returns an empty string if no authors were found or [content] was not specified.
 *
 * @receiver Article from which we want to retrieve authors.
 *
 * @return String containing authors jobs, or and empty String of no authors or no content was found.
 */
fun ArticleTeaser?.getArticleAuthorJob(): String {
    val authors = this?.content?.authors
    return authors?.run {
        authors.getArticleAuthorJob()
    } ?: ""
}

fun List<StoryAuthor>?.getArticleAuthor(separator: String = ","): String {
    // An empty list also yields "". Names "A" and "B" with the default separator give "A,B", with
    // no space added.
    return this?.map { it.name }?.joinToString(separator) ?: ""
}

// Authors without a job title are listed as "undefined".
fun List<StoryAuthor>?.getArticleAuthorJob(): String {
    // The separator is fixed to ",", and each author keeps a slot even without a job title. For
    // example, jobs "Editor" and null give "Editor,undefined", so entries line up by position with
    // the names list.
    return this?.joinToString(",", transform = { auth -> auth.jobTitle ?: "undefined" }) ?: ""
}

/** The author's job title, or "undefined" when there is none (the placeholder of the job list). */
fun StoryAuthor.jobTitleOrUndefined(): String = jobTitle ?: "undefined"
