/*
 * Manages one stored beta-testing config: enabling saves a refreshed config, disabling deletes it,
 * and the contact flag and last-seen date change only while a config exists. Each edit reads the
 * config through the status use case, copies it with new fields and saves it back. Last-seen
 * writes are throttled by a timestamp kept in preferences, not by the config's own timestamp.
 */
package taltafen

import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.taltaFen.TaltaFenUserConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import repository.BetaTestingRepository

class TaltaFenManager constructor(
    private val taltaFenRepository: BetaTestingRepository,
    private val taltaFenGetDataUseCase: TaltaFenStatusUseCase,
    private val taltaFenDeleteUseCase: TaltaFenDeleteUseCase,
    private val preferenceStorage: PreferenceUtils,
    private val firebaseConfig: FirebaseConfigValuesProvider,
    private val preferences: UnityPreferenceUtils,
    private val firebaseTrackingManager: UnityTrackingManager
) {

    private fun formatTodayDate(): String {
        return SimpleDateFormat("dd-MM-yyyy",Locale.getDefault()).format(Date())
    }

    private suspend fun refreshConfig() {
        // Reuses an existing config so its canBeContacted survives; only a brand-new config starts
        // with false.
        val config = taltaFenGetDataUseCase.getData()?.copy(
            lastDateSeen = formatTodayDate(),
            userId = preferenceStorage.loggedUserId ?: "",
            lastTimestamp = System.currentTimeMillis()
        ) ?: TaltaFenUserConfig(
            canBeContacted = false,
            lastDateSeen = formatTodayDate(),
            userId = preferenceStorage.loggedUserId ?: "",
            lastTimestamp = System.currentTimeMillis()
        )
        taltaFenRepository.saveConfig(config)
    }

    suspend fun setBetaTestEnabled(enabled: Boolean) {
        if (!enabled) {
            taltaFenDeleteUseCase.delete()
        } else {
            refreshConfig()
        }
        // Runs after either branch, so the tracked user property follows the requested state.
        firebaseTrackingManager.setUserPropertyBetaTester(enabled)
    }

    suspend fun setCanBeContacted(canBecontacted: Boolean) {
        val isEnabledInSettings = taltaFenGetDataUseCase.isBetaTestEnabledInSettings()
        // Without a stored config there is nothing to update, so the flag is not saved.
        if (!isEnabledInSettings) return
        val data = taltaFenGetDataUseCase.getData() ?: return
        val config = data.copy(canBeContacted = canBecontacted)
        taltaFenRepository.saveConfig(config)
    }

    suspend fun updateLastDate() {
        val isEnabled = taltaFenGetDataUseCase.isBetaTestEnabled()
        if (!isEnabled) return
        val updatePeriod = firebaseConfig.betaTestLastSeenUpdatePeriod()
        val lastUpdate = preferences.getBetaLastUpdate()
        // Integer division gives whole elapsed days, e.g. 2.9 days becomes 2, which does not pass
        // a period of 2.
        if (((System.currentTimeMillis() - lastUpdate) / (60 * 60 * 24 * 1000)) > updatePeriod) {
            val data = taltaFenGetDataUseCase.getData() ?: return
            val config = data.copy(
                lastDateSeen = formatTodayDate(),
                lastTimestamp = System.currentTimeMillis()
            )
            // The preference timestamp is set before saving, so a failing save still delays the
            // next attempt.
            preferences.setBetaLastUpdate(System.currentTimeMillis())
            taltaFenRepository.saveConfig(config)
        }
    }
}
