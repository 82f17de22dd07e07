/*
 * Acts as a LiveData-style observer: every non-LOADING status, including a repeated one, starts a
 * new background refresh, so refreshes can overlap.
 */
package app.firebaseconfig

import androidx.lifecycle.Observer

import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneza.unity.sdk.model.data.Status

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Once the status is no longer LOADING, refreshes all config values on the
 * IO dispatcher and publishes the derived flags.
 */
internal class FirebaseStatusObserver(
  private val configValues: FirebaseConfigObservableValues,
) : Observer<Status> {
  override fun onChanged(currentStatus: Status) {
    if (currentStatus != Status.LOADING) {
      // Each call builds a new scope with no parent job, so the launched work is not tied to any
      // lifecycle.
      CoroutineScope(configValues.appDispatchers.io).launch {
        // The seven getters below all take true and run in sequence inside the coroutine.
        configValues.getGoatWidgetConfig(true)
        configValues.getTeaserSettingsConfig(true)
        configValues.getAdConfig(true)
        configValues.getMultiLanguageConfig(true)
        configValues.getGamificationConfig(true)
        configValues.getRatingAnimationConfig(true)
        configValues.getApiUserApiLogging(true)
        // These assignments run only after all seven getters above have returned.
        configValues._valsavelEnabled.value = configValues.isValsavelEnabled()
        configValues._brandViewConfig.value = configValues.loadBrandViewConfig()
        configValues._gamificationEnabled.value = configValues.isGamificationEnabled()
        configValues.updateCockpitConfig()
        configValues.updateAdUnitLanguagePrefixValue()
        configValues.updateMufasaStackEnabledValue()
        // This reads gamificationConfig after getGamificationConfig(true) has run; if the config
        // or its ab_test is null, null is passed.
        configValues.unityTrackingManager.setAbTestValue(
          configValues.gamificationConfig?.ab_test
        )
      }
    }
  }
}
