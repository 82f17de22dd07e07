/*
 * Checks that push groups chosen in the onboarding reach the push back end. The test marks the
 * onboarding as seen and goes online, starts the main activity and waits for its own device
 * registration. It then builds the prompt's view model from the app component's push API and the
 * navigator's preferences, resumes it and registers, so its model fills with the served groups.
 */
package start

import app.injection.AppComponent
import app.notifications.PushPromptViewModel
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.MainApplication
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import standin.AnalyticsBackend
import standin.ContentBackend
import standin.PushBackend

/**
 * The push settings' groups (the served push config's) chosen in the push onboarding reach the
 * push back end. The dialog that shows them is driven here through its view model.
 */
@RunWith(ManifestProvidersRunner::class)
class PushGroupsTest {

    @Test
    fun chosenGroupsReachThePushBackEnd() {
        pushOnboardingSeen()
        goOnline()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The activity's start registers the device first; the prompt's calls follow only after
        // that.
        waitFor { push.registrations.isNotEmpty() }
        val app = activity.application as MainApplication
        val prompt = PushPromptViewModel(app, (app.appComponent as AppComponent).appComponent.unityPushApi, activity.navigator.get().preferences)
        prompt.onResume()
        prompt.registerDevice()
        waitFor { prompt.getPushPromptModel().value?.items.orEmpty().isNotEmpty() }
        assertEquals(listOf("news", "sport", "culture", "weather"), prompt.getPushPromptModel().value!!.items.map { it.name })
        prompt.addToSubscriptions("sport,weather", 0)
        // single() also fails if a second registration appeared instead of the first being
        // updated.
        waitFor { push.registrations.values.single() == listOf("sport", "weather") }
        assertEquals(listOf("sport", "weather"), push.registrations.values.single())
    }

    companion object {
        private val push = PushBackend()

        @ClassRule @JvmField
        val standIn = StandIn(ContentBackend(), AnalyticsBackend(), push)
    }
}
