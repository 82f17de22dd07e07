/*
 * Covers PushPromptViewModel in two parts. First, activating pushes either asks for the
 * notification permission or opens the system notification settings. Second, loaded push groups
 * become onboarding steps. setUp builds the view model over PreferenceUtils backed by
 * SharedPreferences, and uses Robolectric shadows to switch notifications off and deny the
 * permission. LiveData values are collected with observeForever and read after the main looper is
 * idled, so that any updates queued there have been delivered. The group tests feed lists of
 * PushGroupItemSub through MultiActionFunction, then check which items start selected, which
 * button text shows, and whether the first-prompt flag is cleared.
 */
package app.notifications

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.testDataConfig
import ch.valneza.unity.comments.ui.viewholders.MultiActionFunction
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushPromptViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var preferences: PreferenceUtils
    private lateinit var viewModel: PushPromptViewModel

    @Before
    fun setUp() {
        val dataConfig = testDataConfig(6)
        // A named preferences file holds the flags, including isPushPromptVisibleFirstTime, which
        // one test sets and another checks.
        preferences = PreferenceUtils(app.getSharedPreferences("push-test", 0), app, UnityPreferenceUtils(app, dataConfig))
        viewModel = PushPromptViewModel(app, UnityPushApi(app), preferences)
        // Notifications are off, and the runtime permission (API 33 and up) isn't granted.
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).setNotificationsEnabled(false)
        // Denying POST_NOTIFICATIONS together with disabled notifications puts both tests of the
        // activate button on the notifications-off path.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @Test
    fun withNotificationsOffTheIntroAsksForThePermission() {
        // These stay null unless the view model emits, so null shows that an outcome did not
        // happen.
        var asked: Boolean? = null
        var route: Intent? = null
        viewModel.getNotificationPermission().observeForever { asked = it }
        viewModel.route.observeForever { route = it }
        // With notifications off and needAuthRequest true, the permission LiveData gets true and
        // no route is emitted.
        viewModel.activatePushesClicked(needAuthRequest = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, asked)
        assertNull(route)
    }

    @Test
    fun withoutAPermissionRequestTheSystemSettingsOpen() {
        var asked: Boolean? = null
        var route: Intent? = null
        viewModel.getNotificationPermission().observeForever { asked = it }
        viewModel.route.observeForever { route = it }
        // With needAuthRequest false, the view model skips the permission request and routes to
        // the app notification settings intent.
        viewModel.activatePushesClicked(needAuthRequest = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(asked)
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, route!!.action)
    }

    @Test
    fun loadedGroupsBecomeStepsWithDefaultsOnTheFirstPrompt() {
        // onResume starts the prompt at the INTRO step.
        viewModel.onResume()
        assertEquals(OnboardingStep.INTRO, viewModel.getPushPromptModel().value!!.currentStep)
        // selected names a group that is turned on when the lists load, here "sport" in the first
        // list.
        viewModel.selected = "sport"
        // Two lists arrive: the first has a default group and the selected one, the second has one
        // group with neither.
        MultiActionFunction(viewModel, 2)(
            listOf(
                listOf(PushGroupItemSub(name = "news", label = "News", default = true), PushGroupItemSub(name = "sport", label = "Sport")),
                listOf(PushGroupItemSub(name = "local", label = "Local"))
            )
        )
        val state = viewModel.getPushPromptModel().value!!
        assertEquals(OnboardingStep.PUSH_GROUP, state.currentStep)
        // A list that is not the last one shows Continue.
        assertEquals(R.string.ContinueButton, state.buttonTextRes)
        // The default group is on, the one named by the selection too.
        assertEquals(listOf(true, true), state.items.map { it.selected })
        // Showing the first lists clears the first-time flag, so later prompts go the
        // stored-subscriptions way shown in the next test.
        assertFalse(preferences.isPushPromptVisibleFirstTime)

        // The last list asks for confirmation.
        viewModel.addToSubscriptions("", state.stepIndex)
        assertEquals(R.string.Confirm, viewModel.getPushPromptModel().value!!.buttonTextRes)
        // "local" is neither a default nor the selected group, so it starts off.
        assertEquals(listOf(false), viewModel.getPushPromptModel().value!!.items.map { it.selected })
    }

    @Test
    fun laterPromptsKeepTheStoredSubscriptions() {
        // Marks the first prompt as already shown, so defaults are not applied.
        preferences.isPushPromptVisibleFirstTime = false
        viewModel.onResume()
        MultiActionFunction(viewModel, 2)(listOf(listOf(PushGroupItemSub(name = "news", default = true))))
        // The default group stays off because selection comes from stored subscriptions, and none
        // are stored in this test.
        assertEquals(listOf(false), viewModel.getPushPromptModel().value!!.items.map { it.selected })
        // A single list is also the last one, so the button reads Confirm straight away.
        assertTrue(viewModel.getPushPromptModel().value!!.buttonTextRes == R.string.Confirm)
    }
}
