package start

import android.app.NotificationManager
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.messaging.PushDeliveryService
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.PushBackend
import standin.StoryBackend

/** A push delivered by the platform becomes a notification; its tap opens the app on the push's story. */
@RunWith(ManifestProvidersRunner::class)
class PushNotificationTapTest {

    @Test
    fun aTappedPushOpensItsStory() {
        pushOnboardingSeen()
        goOnline()
        val front = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { "Front story 1" in shownTexts(front.window.decorView) }
        Robolectric.buildService(PushDeliveryService::class.java).create().get()
            .onMessageReceived(RemoteMessage(mapOf("storyId" to "500002", "title" to "Storm"), null, null, "m1"))
        val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent

        val activity = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        waitFor { activity.navController.value?.currentBackStackEntry?.destination?.id == R.id.story_detail }
        assertEquals("500002", activity.navController.value?.currentBackStackEntry?.arguments?.getString("storyId"))
        waitFor { "Storm over the lake" in loadedPages(activity.window.decorView) }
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
