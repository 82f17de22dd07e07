/*
 * Checks which comment-wall overlay CommentingOverlayController posts for a writing-comments login
 * wall, depending on the commenting_restriction JSON in remote config. postedFor sets that JSON as
 * a remote config default, posts a request for one site area, idles the main looper and reads
 * onCommentsViewRestrictionSlug. The video area takes the delay of the video block and news takes
 * the delay of the article block. A disabled restriction leaves the slug null.
 */
package app.overlay2

import android.app.Application
import android.os.Looper
import app.overlay5.CustomOverlayRequestModel
import ch.valneZa.i20Min.testAppConfig
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommentingOverlayControllerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: CommentingOverlayController

    @Before
    fun setUp() {
        // Unconfined dispatchers run the controller's coroutines inline on the calling thread, so
        // the value has been posted once the main looper is idled.
        val dispatchers = AppDispatchers(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
        controller = CommentingOverlayController(null, testAppConfig(app, testDataConfig(6), dispatchers = dispatchers))
    }

    /**
     * Every request names only WRITING_COMMENTS and the ARTICLE source; only the site area varies
     * between requests.
     */
    private fun request(section: LoginWallSection) =
        CustomOverlayRequestModel(listOf(LoginWallReason.WRITING_COMMENTS), LoginWallSource.ARTICLE, siteArea = section)

    private fun postedFor(restriction: String, section: LoginWallSection) = run {
        // The restriction is supplied as a remote config default, so the test needs no remote
        // fetch.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("commenting_restriction" to restriction))
        controller.postRestriction(request(section))
        shadowOf(Looper.getMainLooper()).idle()
        // The value read here is null when the controller posted nothing.
        controller.onCommentsViewRestrictionSlug.value
    }

    @Test
    fun theAreaOverlayOfAnEnabledRestrictionComesForTheCommentWall() {
        val slug = postedFor("""{"enabled":true,"article":{"delay":"0"},"video":{"delay":"5"}}""", LoginWallSection.VIDEO)
        assertEquals("5", slug?.delay)
        // The slug names the writing-comments restriction overlay and the wall type it was
        // requested for.
        assertEquals(OverlayType.SLUG_WRITING_COMMENTS_RESTRICTION.type, slug?.slug)
        assertEquals(LoginWallReason.WRITING_COMMENTS.type, slug?.forWallType)
    }

    @Test
    fun newsContentTakesTheArticleOverlay() {
        // NEWS maps to the article block, which gives the delay "0" rather than the video block's
        // "5".
        assertEquals("0", postedFor("""{"enabled":true,"article":{"delay":"0"},"video":{"delay":"5"}}""", LoginWallSection.NEWS)?.delay)
    }

    @Test
    fun aDisabledRestrictionPostsNoOverlay() {
        // With enabled false, nothing is posted, even though an article block is present.
        assertNull(postedFor("""{"enabled":false,"article":{"delay":"0"}}""", LoginWallSection.NEWS))
    }
}
