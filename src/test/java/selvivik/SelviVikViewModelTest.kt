/*
 * Tests SelviVikViewModel, which turns a story teaser into the arc menu's options (arcOptions) and
 * the action bar colours (actionbarColors). setUp wires it with a UnityDatabase built for the app,
 * the repositories behind DBLiveDataUtils, and a TTSManager. It also adds a locale manager that
 * reads the mutable language field on each call. Each test calls setStory first, then
 * arcMenuToBeOpened with the view id the menu opens from and the current TTS state, and
 * ttsStateChanged updates the open menu afterwards. Ids, icons, tints and enabled flags are
 * compared against resource ids from the app, base and story modules.
 */
package selvivik

import android.content.Context
import ch.valneZa.i20Min.base.domain.lang.ILocaleManager
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.domain.misc.utils.TTSUtils
import ch.valneza.unity.domain.usecases.app.tts.TTSManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.Settings
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.TTSState
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.remote.ContentRatingService
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingHeaderProvider
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.R as BaseR
import ch.valneza.unitystory.R as StoryR

/** The story arc menu's options and colours for news, video and lifestyle stories. */
@RunWith(RobolectricTestRunner::class)
class SelviVikViewModelTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Read by localeManager on every call, so a test can switch the language after the view model
     * is built, for example to "it".
     */
    private var language = "de"
    /**
     * Rebuilt in setUp before each test, so no menu state carries over between tests.
     */
    private lateinit var viewModel: SelviVikViewModel

    @Before
    fun setUp() {
        val database = UnityDatabase.build(app)
        val dispatchers = AppDispatchers()
        // Dispatchers.Unconfined starts each coroutine on the calling thread, up to its first
        // suspension, instead of on a thread pool.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // DBLiveDataUtils takes the community, article activity and content rating repositories,
        // all built over the one database and dispatchers.
        val dbLiveDataUtils = DBLiveDataUtils(
            CommunityRepository(database.communityDao(), database, scope),
            ArticleActivityRepository(
                database.articleStateDao(), database.articleShareDao(), database.articleCommentDao(), dispatchers
            ),
            ContentRatingRepository(
                Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(ContentRatingService::class.java),
                database.articleRatingDao(), ContentRatingHeaderProvider(), dispatchers
            )
        )
        // The same domain config as in BaseComponentFixture, with German as the locale. TTSUtils
        // and TTSManager both receive it.
        val domainConfig = UnityDomainConfig(
            "app", "1.0", "1", 1, true, "app", Locale.GERMAN,
            UnityTdaConfig("", "", ""), UnityApgGeoConfig("", ""), ""
        )
        val dataConfig = testDataConfig()
        val ttsManager = TTSManager(app, TTSUtils(UnityPreferenceUtils(app, dataConfig), domainConfig, app), domainConfig, scope)
        // Only "de" counts as the default language, and getCurrentLanguageCode returns the field
        // as it currently stands.
        val localeManager = object : ILocaleManager {
            override fun isDefaultLanguage() = language == "de"
            override fun getCurrentLanguageCode() = language
        }
        viewModel = SelviVikViewModel(dbLiveDataUtils, ttsManager, localeManager)
    }

    /**
     * Every teaser gets the title "Title". Type, layout and settings vary per test, settings
     * default to ENABLED, and layout is set after construction.
     */
    private fun teaser(id: String, type: String? = "article", layout: String? = null, settings: Settings? = ENABLED) =
        ArticleTeaser(id = id, type = type, content = ArticleContent(title = "Title", settings = settings)).also {
            it.layout = layout
        }

    /**
     * The ids of the current options in menu order. The !! throws if arcOptions has never been
     * set.
     */
    private fun ids() = viewModel.arcOptions.value!!.map { it.id }

    @Test
    fun aNewsStoryOpenedFromTheMenuButtonOffersReadingAloudBetweenLikeAndComment() {
        viewModel.setStory(teaser("1"), videosSection = false)
        // Opening from R.id.menuButton with playback stopped must give four options, with the
        // read-aloud item second.
        viewModel.arcMenuToBeOpened(R.id.menuButton, "tag", TTSState.STATE_STOPPED)

        assertEquals(listOf(StoryR.id.like_item, StoryR.id.tts_item, StoryR.id.comment_item, StoryR.id.share_item), ids())
        val options = viewModel.arcOptions.value!!
        assertTrue(options.all { it.isEnabled })
        // options[1] is tts_item, which shows the speaker icon while stopped.
        assertEquals(StoryR.drawable.ic_speaker, options[1].resId)
        // A news story must use the primary arc tint on every option and no custom background.
        assertTrue(options.all { it.iconBackgroundTintId == BaseR.color.colorArcPrimary && it.backgroundColor == null })
        assertEquals(BaseR.color.actionBarBackgroundNews, viewModel.actionbarColors.value!!.backgroundColor)
    }

    @Test
    fun whilePlayingTheMenuAddsTheSpeedItemAndDropsItWhenPlaybackStops() {
        viewModel.setStory(teaser("2"), videosSection = false)
        viewModel.arcMenuToBeOpened(R.id.menuButton, "tag", TTSState.STATE_PLAYING)

        // single throws unless exactly one speed item is present, so a duplicated speed item would
        // also fail here.
        val speed = viewModel.arcOptions.value!!.single { it.id == StoryR.id.tts_speed_item }
        // The speed item is titled "1x" and hangs under tts_item through parentId.
        assertEquals("1x", speed.title)
        assertEquals(StoryR.id.tts_item, speed.parentId)
        // While playing, tts_item shows the stop icon instead of the speaker.
        assertEquals(StoryR.drawable.ic_unity_stop_tts, viewModel.arcOptions.value!!.single { it.id == StoryR.id.tts_item }.resId)

        // No new arcMenuToBeOpened call follows, so this state change alone must rebuild the
        // options.
        viewModel.ttsStateChanged(TTSState.STATE_PAUSED)

        assertTrue(StoryR.id.tts_speed_item !in ids())
        assertEquals(StoryR.drawable.ic_unity_play_tts, viewModel.arcOptions.value!!.single { it.id == StoryR.id.tts_item }.resId)
    }

    @Test
    fun readingAloudIsOfferedOnlyFromTheMenuButtonAndInItsFourLanguages() {
        viewModel.setStory(teaser("3"), videosSection = false)
        // Opened from like_item instead of menuButton, so there is no read-aloud item even in
        // German.
        viewModel.arcMenuToBeOpened(R.id.like_item, "tag", TTSState.STATE_STOPPED)
        assertEquals(listOf(StoryR.id.like_item, StoryR.id.comment_item, StoryR.id.share_item), ids())

        // Switching to "it" makes isDefaultLanguage false. Opening from the menu button must then
        // still offer no read-aloud item.
        language = "it"
        viewModel.arcMenuToBeOpened(R.id.menuButton, "tag", TTSState.STATE_STOPPED)
        assertEquals(listOf(StoryR.id.like_item, StoryR.id.comment_item, StoryR.id.share_item), ids())
    }

    @Test
    fun aVideoTeaserIsStyledAsVideoWithTheVideoButtonColoursOnlyInTheVideosSection() {
        viewModel.setStory(teaser("4", type = "video"), videosSection = true)
        assertEquals(BaseR.color.actionBarBackgroundVideo, viewModel.actionbarColors.value!!.backgroundColor)
        // A null TTS state is accepted when opening from like_item.
        viewModel.arcMenuToBeOpened(R.id.like_item, "tag", null)
        // Every option must use these two colour ids for its text and icon tint.
        assertTrue(viewModel.arcOptions.value!!.all {
            it.textColorId == R.color.color_7f0605a9 && it.iconBackgroundTintId == R.color.color_7f060622
        })

        // The same video type outside the videos section must fall back to the news action bar
        // colour.
        viewModel.setStory(teaser("5", type = "video"), videosSection = false)
        assertEquals(BaseR.color.actionBarBackgroundNews, viewModel.actionbarColors.value!!.backgroundColor)
    }

    @Test
    fun aLifestyleStoryGetsTheLifestyleButtonsAndColours() {
        // The "lifestyleBottomTab" layout alone makes this a lifestyle story, while the type stays
        // "article".
        viewModel.setStory(teaser("6", layout = "lifestyleBottomTab"), videosSection = false)
        viewModel.arcMenuToBeOpened(R.id.menuButton, "tag", null)

        assertTrue(viewModel.arcOptions.value!!.all {
            it.backgroundColor == R.drawable.lifestyle_circle_btn_background &&
                it.iconBackgroundTintId == R.color.lifestyleTeaserActionButtonBackground
        })
        assertEquals(BaseR.color.actionBarBackgroundLifestyle, viewModel.actionbarColors.value!!.backgroundColor)
    }

    @Test
    fun withoutSettingsEveryActionIsDisabled() {
        // With settings null, none of like, comment or share has a flag enabling it.
        viewModel.setStory(teaser("7", settings = null), videosSection = false)
        viewModel.arcMenuToBeOpened(R.id.like_item, "tag", null)

        assertTrue(viewModel.arcOptions.value!!.none { it.isEnabled })
    }

    @Test
    fun theInteractionSourceNamesTheBubbleTheMenuOpenedFrom() {
        // The videos section with the "videos" layout must give "bubble_video", and a plain
        // article outside it must give "bubble_teaser".
        viewModel.setStory(teaser("8", type = "video", layout = "videos"), videosSection = true)
        assertEquals("bubble_video", viewModel.interactionSource)

        viewModel.setStory(teaser("9"), videosSection = false)
        assertEquals("bubble_teaser", viewModel.interactionSource)
    }

    private companion object {
        /**
         * The flags are strings, and "TRUE" in capitals must count as enabled just like "true".
         */
        val ENABLED = Settings(likesEnabled = "true", commentingEnabled = "TRUE", sharingEnabled = "true")
    }
}
