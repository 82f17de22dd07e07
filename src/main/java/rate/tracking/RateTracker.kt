/*
 * Records rating-related user actions as rows in the rate tracking store, but only while the
 * remote rating options are present and enabled. Each public event method builds its DTO and
 * passes the insert to launchIfEnabled. That method checks the config at the moment of the call
 * and runs the work on a coroutine scope bound to the main dispatcher.
 */
package rate.tracking

import ch.valneZa.i20Min.rate.data.database.RateDataBase
import ch.valneZa.i20Min.rate.data.database.model.RateTrackingDTO
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import rateaction.RateTrackingAction
import ratedao.RateTrackingDao

class RateTracker(
    private val configProvider: UnityFBConfigValuesProvider,
    private val dao: RateTrackingDao,
    private val database: RateDataBase,
    appDispatchers: AppDispatchers
) {
    private val scope = CoroutineScope(appDispatchers.main)

    /**
     * The lock covers only the config check and the launch, not the insert that runs afterwards.
     */
    @Synchronized
    fun launchIfEnabled(action: suspend () -> Unit) {
        val options = configProvider.appRationOptions
        if (options != null && options.isEnabled()) {
            scope.launch {
                action()
            }
        }
    }

    fun appResumed() {
        launchIfEnabled {
            val dto = RateTrackingDTO(action = RateTrackingAction.APP_RESUMED.action)
            dao.insert(dto)
        }
    }

    fun userSharedArticle() {
        launchIfEnabled {
            val dto = RateTrackingDTO(action = RateTrackingAction.SHARE.action)
            dao.insert(dto)
        }
    }

    fun userRatedArticle(emailSent: Boolean) {
        // A rating is recorded only when the email was sent.
        if (!emailSent) return

        launchIfEnabled {
            val dto = RateTrackingDTO(action = RateTrackingAction.RATE_ARTICLE.action)
            dao.insert(dto)
        }
    }
}
