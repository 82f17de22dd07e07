/*
 * Runs the push onboarding flow as a series of OnboardingState steps published through
 * pushPromptModel. onResume chooses INTRO or LOADING. activatePushesClicked registers the device,
 * asks for the permission or routes to settings, and registerDevice fetches the subscription
 * groups. advanceStep then pages through pendingGroups one list per step while addToSubscriptions
 * keeps each step's chosen ids, and at FINAL all ids go to pushApi. The same OnboardingState
 * object is changed in place and set again so observers redraw.
 */
package app.notifications

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.SparseArray
import androidx.core.content.ContextCompat.checkSelfPermission
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.unity.comments.ui.viewholders.MultiActionFunction
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData

class PushPromptViewModel(
    app: Application,
    private val pushApi: UnityPushApi,
    internal val preferenceUtils: PreferenceUtils
) : AndroidViewModel(app) {

  internal val pushPromptModel = MutableLiveData<OnboardingState>()
  private val progressbar = MutableLiveData<Status>()
  val route = OneShotMutableLiveData<Intent>()
  internal val pendingGroups = ArrayList<List<PushGroupItem2>>()

  private val selectedGroups = SparseArray<String>()
  var selected: String? = null
  private val notificationPermission = OneShotMutableLiveData<Boolean>()
  var showIntro = false

  fun getPushPromptModel(): LiveData<OnboardingState> = pushPromptModel

  fun getProgressbar(): LiveData<Status> = progressbar

  fun getNotificationPermission(): LiveData<Boolean> = notificationPermission

  fun updateSubscriptionStatus() {
    pushApi.updateSubscriptionStatus(forceSend = true)
  }

  fun activatePushesClicked(needAuthRequest: Boolean) {
    if (!pushApi.areNotificationsEnabled()) {

      // From API 33 on, POST_NOTIFICATIONS is a runtime permission, while earlier versions go
      // straight to the system settings.
      if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
        if (checkSelfPermission(
                getApplication(),
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
          registerDevice()
        } else {
          if (needAuthRequest) {
            notificationPermission.postValue(true)
          } else {
            route.postValue(pushApi.provideSettingsIntent())
          }
        }
      } else {
        route.postValue(pushApi.provideSettingsIntent())
      }
    } else {
      registerDevice()
    }
  }

  fun registerDevice() {
    progressbar.value = Status.LOADING
    // Each registration starts with no choices left from an earlier run.
    selectedGroups.clear()
    val onGroupsLoaded = MultiActionFunction(this, 2)
    pushApi.requestAllSubscriptionsGroups { onGroupsLoaded(it) }
  }

  fun onResume() {
    val notificationsEnabled = pushApi.areNotificationsEnabled()
    // With pushes on, only a missing state or the INTRO step becomes LOADING, and a run already
    // past INTRO is left alone.
    if (notificationsEnabled && !showIntro) {
      pushPromptModel.value?.let {
        if (it.currentStep != OnboardingStep.INTRO) return
      }
      pushPromptModel.value = OnboardingState(currentStep = OnboardingStep.LOADING)
    } else {
      showIntro = false
      pushPromptModel.value = OnboardingState(currentStep = OnboardingStep.INTRO)
    }
  }

  fun addToSubscriptions(selectedGroups: String, stepId: Int) {
    // Empty choices are not stored, so an earlier entry for the same stepId stays.
    if (selectedGroups.isNotEmpty()) {
      this.selectedGroups.put(stepId, selectedGroups)
    }
    advanceStep()
  }

  internal fun advanceStep() {
    progressbar.value = Status.LOADING
    val pushPromptModel = pushPromptModel.value
    pushPromptModel?.let { state ->
      with(state) {
        // stepIndex is read and then incremented. With three pending lists, calls show lists 0, 1
        // and 2, the last with Confirm, and the fourth call reaches FINAL.
        val items = if (pendingGroups.size > stepIndex) {
          currentStep = OnboardingStep.PUSH_GROUP
          buttonTextRes = if (stepIndex == pendingGroups.size - 1) {
            R.string.Confirm
          } else {
            R.string.ContinueButton
          }
          pendingGroups[stepIndex++]
        } else {
          currentStep = OnboardingStep.FINAL
          arrayListOf()
        }
        // An empty list keeps the previous step's items.
        if (items.isNotEmpty()) {
          this.items = items
        }
      }
    }

    if (pushPromptModel?.currentStep == OnboardingStep.FINAL) {


      // The local list shadows the field, so the loop uses this.selectedGroups for the
      // SparseArray.
      val selectedGroups = ArrayList<String>()
      // Joins every step's comma-separated ids in key order, so {0: "a,b", 2: "c"} gives [a, b,
      // c].
      for (i in 0 until this.selectedGroups.size()) {
        val category = this.selectedGroups.keyAt(i)
        val ids = this.selectedGroups.valueAt(i)
        selectedGroups.addAll(ids.split(","))
      }

      pushApi.setSubscriptions(subscriptions = selectedGroups) {
        // The step becomes SUCCESS whatever the result, and postValue lets the callback run on any
        // thread.
        progressbar.postValue(if (it) Status.SUCCESS else Status.FAILURE)
        pushPromptModel!!.currentStep = OnboardingStep.SUCCESS
        this.pushPromptModel.postValue(pushPromptModel)
      }
    } else {
      // Setting the same instance still notifies observers, which then read the fields changed
      // above.
      this.pushPromptModel.value = pushPromptModel
      progressbar.value = Status.SUCCESS
    }
  }
}
