/*
 * Robolectric tests that start MainActivity from the launcher intent and call its gamification
 * manager directly. Each test first sets the manager's stored preferences, then saves points, logs
 * in or rates, and checks the stored values or the award views after idling the main looper. The
 * only backend is one that patches the served remote config to turn the rating animation on with a
 * large award every second rating.
 */
package start

import android.os.Looper
import android.view.View
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.base.ui.DefaultArticleType
import gamification.GamificationAction
import kotlinx.coroutines.launch
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.Backend

/** The gamification manager of the started main activity: points, the anonymous cap, login. */
@RunWith(ManifestProvidersRunner::class)
class GamificationManagerTest {

    private lateinit var activity: MainActivity
    private val manager get() = activity.gamificationManager

    @Before
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(MainActivity::class.java, context.packageManager.getLaunchIntentForPackage(context.packageName)).setup().get()
    }

    /** Whether saving an anonymous read-article award shows the award view. */
    private fun saveShows(points: Int): Boolean {
        val view = activity.binding.gamificationPointsAwardView
        // Hidden first, so VISIBLE afterwards can only come from this save and not an earlier one.
        view.visibility = View.GONE
        activity.lifecycleScope.launch { manager.savePointsAnonymous(GamificationAction.READ_ARTICLE, points, DefaultArticleType) }
        // Runs the launched coroutine and any UI work it posts before the visibility is read.
        shadowOf(Looper.getMainLooper()).idle()
        return view.visibility == View.VISIBLE
    }

    @Test
    fun anonymousPointsStopAtTheCapAndThenRemindToLogInEveryTenthActivity() {
        // Worked case: 100 plus 10 gives 110, below the cap, so the plain award shows.
        manager.preferences.gamificationPoints = 100
        assertEquals(true, saveShows(10))
        assertEquals(110, manager.preferences.gamificationPoints)
        // 190 plus 20 would be 210, but the stored total stops at 200.
        manager.preferences.gamificationPoints = 190
        // The activity that reaches the cap of 200 shows the login reminder; the next nine show nothing.
        assertEquals(listOf(true) + List(9) { false } + true, List(11) { saveShows(20) })
        assertEquals(200, manager.preferences.gamificationPoints)
    }

    /** The login reminder that follows a small award shows its confetti and stays past the small award's timer. */
    @Test
    fun theLoginReminderAfterASmallAwardShowsItsConfettiAndStays() {
        // 180 plus 10 gives 190 with a small award; the next 10 reaches 200, so both saves show
        // the view.
        manager.preferences.gamificationPoints = 180
        assertEquals(listOf(true, true), List(2) { saveShows(10) })
        val view = activity.binding.gamificationPointsAwardView
        assertEquals(View.VISIBLE, view.findViewById<View>(ch.valneZa.i20Min.R.id.pointsConfetti)!!.visibility)
        // Five seconds pass the small award's timer; the view must still be showing.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(View.VISIBLE, view.visibility)
    }

    @Test
    fun loginClearsAnonymousPointsOnlyWhenTheUserWasLoggedOut() {
        manager.preferences.gamificationPoints = 150
        manager.preferences.loggedUserId = "user-1"
        manager.onLogin()
        assertEquals(0, manager.preferences.gamificationPoints)
        // The first onLogin reset the points to 0; this second call, with the same user id still
        // stored, must leave 150.
        manager.preferences.gamificationPoints = 150
        manager.onLogin()
        assertEquals(150, manager.preferences.gamificationPoints)
    }

    @Test
    fun onlyAReadArticleWaitsForTheRestOfTheAwardDelay() {
        // Started 1000 ms ago, so a read article waits about 2000 ms more (100 ms slack); a played
        // video waits 0.
        val start = System.currentTimeMillis() - 1000
        assertEquals(2000.0, manager.getTimeout(start, GamificationAction.READ_ARTICLE).toDouble(), 100.0)
        assertEquals(0L, manager.getTimeout(start, GamificationAction.PLAY_VIDEO))
    }

    @Test
    fun theFirstRatingAndThenEverySecondShowTheLargeAward() {
        refetchConfig()
        val card = activity.binding.gamificationRatingAwardView
        val shown = List(3) {
            manager.onRate(activity.binding.menuButton, DefaultArticleType, activity.lifecycleScope)
            card.findViewById<View>(ch.valneZa.i20Min.R.id.ratingCardView)?.visibility == View.VISIBLE
        }
        // The stored count starts at -1, so the first rating lands on 0; the config asks for every second one.
        assertEquals(listOf(true, false, true), shown)
        // Three ratings starting from -1 leave the count at 2.
        assertEquals(2, manager.preferences.gamificationRates)
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(object : Backend {
            // Only remote-config requests are answered, with the served config plus the rating
            // entry; any other path returns null.
            override fun answer(request: RecordedRequest) = if (request.path!!.startsWith("/content/remote-config")) servedConfig(request) { _, config, _ ->
                config.addProperty("article_rating_animation_config", """{"enabled":true,"largeAwardShowCount":2}""")
            } else null
        })
    }
}
