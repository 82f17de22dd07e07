/*
 * Builds StoryUrlUtils over TestConfigValues so a test can set the remote config's rootUrl. It
 * checks share URLs built from relative paths, absolute URLs and an empty path, and story ids
 * taken from full URLs, bare paths and null.
 */
package ch.valneZa.i20Min.utils

import ch.valneZa.i20Min.TestConfigValues
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Story URLs: the share address of an article path, and the story id that a URL names. */
@RunWith(RobolectricTestRunner::class)
class StoryUrlUtilsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val config = TestConfigValues(app)
    private val urls = StoryUrlUtils(config.provider, config.preferences, app)

    @Test
    fun aRelativePathIsSharedUnderTheShareRootAndAnAbsoluteUrlAsItIs() {
        val roots = """{"share": "https://share.example/"}"""
        // Prod and staging get the same roots, so the result does not depend on which environment
        // StoryUrlUtils picks.
        config.set("rootUrl", """{"prod": $roots, "staging": $roots}""")

        assertEquals("https://share.example/story/100002", urls.getShareUrl("story/100002"))
        assertEquals("https://other.example/x", urls.getShareUrl("https://other.example/x"))
        assertNull(urls.getShareUrl(""))
    }

    @Test
    fun theStoryIdIsTheUrlsLastPathSegment() {
        // The query string is dropped and the last path segment is kept, whether the input is an
        // absolute URL or a bare path.
        assertEquals("100002", urls.getStoryIdFromUrl("https://share.example/story/100002?utm=app"))
        assertEquals("100002", urls.getStoryIdFromUrl("/story/100002"))
        assertNull(urls.getStoryIdFromUrl(null))
    }
}
