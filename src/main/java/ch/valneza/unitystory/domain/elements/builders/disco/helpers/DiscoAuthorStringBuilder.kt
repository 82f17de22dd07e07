/*
 * Renders a story author's name as an HTML span. An author with a non-empty publicUserId gets a
 * clickable span whose onclick passes the name, job title and id to openAuthorFeed on
 * callToAnAndroidFunction; otherwise a plain span is built. Every inserted value is escaped for
 * its context first.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import ch.valneza.unity.sdk.model.data.StoryAuthor

object DiscoAuthorStringBuilder {

    /**
     * A null and an empty publicUserId both fall through to the unlinked span; a null name or job
     * title is inserted as the text null.
     */
    fun getAuthorNameHtml(storyAuthor: StoryAuthor): String = storyAuthor.publicUserId?.let {
        if (it.isNotEmpty())
            """
            <span class="ContentMetaInfoAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('${escapeJsArg(storyAuthor.name)}','${escapeJsArg(storyAuthor.jobTitle)}', '${escapeJsArg(storyAuthor.publicUserId)}')">${escapeHtml(storyAuthor.name)}</span>
        """.trimIndent()

        else getAuthorNoLink(storyAuthor)
    } ?: getAuthorNoLink(storyAuthor)

    private fun getAuthorNoLink(storyAuthor: StoryAuthor) = """
            <span class="ContentMetaInfoAuthorNoLink">${escapeHtml(storyAuthor.name)}</span>
        """.trimIndent()

    // Makes a value safe inside a single-quoted JS string within a double-quoted HTML attribute
    private fun escapeJsArg(value: String?): String = value.toString()
        .replace("\\", "\\\\")
        .replace("'", "\\'")
        .replace("\"", "&quot;")

    // Makes a value safe as text content of an HTML element
    private fun escapeHtml(value: String?): String = value.toString()
        .replace("&", "&amp;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")
        .replace("\"", "&quot;")
        .replace("'", "&#39;")
}
