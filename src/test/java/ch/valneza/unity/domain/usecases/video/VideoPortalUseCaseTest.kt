/*
 * Checks that VideoPortalUseCase rewrites a video URL using the pattern and replacement in the
 * "video" config entry. URLs that do not match, or that have no rewrite configured, stay as they
 * are, and null passes through as null.
 */
package ch.valneza.unity.domain.usecases.video

import ch.valneZa.i20Min.testDataConfig
import ch.valneZa.i20Min.testUnityConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VideoPortalUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds the use case over test data config 6. A null argument is stored as an empty "video"
     * entry, which is the case the last assertion covers.
     */
    private fun useCase(video: String?): VideoPortalUseCase {
        return VideoPortalUseCase(testUnityConfig(context, testDataConfig(6), mapOf("video" to (video ?: ""))))
    }

    @Test
    fun theConfiguredHostRewriteMovesTheVideoUrl() {
        // The pattern is a regular expression anchored at the start, so only URLs that begin with
        // the old host match. The raw string keeps the doubled backslash, so after JSON parsing
        // the dot is escaped in the regex.
        val portal = useCase("""{"nowVideoDomainReplacement":{"pattern":"^https://old\\.example/","replacement":"https://new.example/"}}""")
        assertEquals("https://new.example/v/1.mp4", portal.getVideoUrl("https://old.example/v/1.mp4"))
        assertEquals("https://other.example/v/1.mp4", portal.getVideoUrl("https://other.example/v/1.mp4"))
        assertNull(portal.getVideoUrl(null))
        // Without a rewrite the URL stays.
        assertEquals("https://old.example/v/1.mp4", useCase(null).getVideoUrl("https://old.example/v/1.mp4"))
    }
}
