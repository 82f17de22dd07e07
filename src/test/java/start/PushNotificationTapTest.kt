package start

import android.app.NotificationManager
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import push.messaging.PushDeliveryService
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.PushBackend
import standin.StoryBackend

/** A push delivered by the platform becomes a notification; its tap opens the app on the push's story, or back on the front when the story fails to load. */
@RunWith(ManifestProvidersRunner::class)
class PushNotificationTapTest {

    @Test
    fun aTappedPushOpensItsStory() {
        val activity = tapPush("500002")
        waitFor { activity.navController.value?.currentBackStackEntry?.destination?.id == R.id.story_detail }
        assertEquals("500002", activity.navController.value?.currentBackStackEntry?.arguments?.getString("storyId"))
        waitFor { "Storm over the lake" in loadedPages(activity.window.decorView) }
    }

    /** A push for a story that the back end doesn't know says so and goes back to the front, without the story's buttons. */
    @Test
    fun aPushForAnUnknownStoryGoesBackToTheFront() {
        val activity = tapPush("599999")
        waitFor { ShadowToast.getTextOfLatestToast() != null && activity.binding.bottomNavigationView.isShown && !activity.binding.backButton.isShown }
        assertEquals("The story could not be loaded.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertEquals(R.id.front_dest, activity.navController.value?.currentDestination?.id)
        assertFalse(activity.binding.menuButton.isShown)
    }

    /** The app runs on the front; a push for [storyId] arrives, and its notification is tapped: the activity that the tap starts. */
    private fun tapPush(storyId: String): MainActivity {
        pushOnboardingSeen()
        goOnline()
        val front = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
        Robolectric.buildService(PushDeliveryService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("storyId" to storyId, "title" to "Storm"), null, null, "m$storyId"))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val tap = shadowOf(notifications.allNotifications.last().contentIntent).savedIntent
        return Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
    }

    companion object {
        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), PushBackend(), StoryBackend())
    }
}

/** The push onboarding (OnboardingDialog, which the served push config brings) was seen before: it doesn't come over the screens. */
internal fun pushOnboardingSeen() {
    RuntimeEnvironment.getApplication().getSharedPreferences("full_screen_prompts", 0).edit().putBoolean("prompt_shown_onboarding", true).commit()
}
