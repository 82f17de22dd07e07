package app.rating

import app.raterepository.RateAppRepository
import app.ratenavigation.RateAppNavigator
import app.ratestorage.RateAppStorage
import ch.valneZa.i20Min.rate.data.database.RateDataBase
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

/**
 * Decides whether the rate-the-app dialog opens: the remote config must switch it on and the user
 * must not have rated (or written to support) yet. A postponed dialog may open again.
 */
class RateAppManager(
    private val configProvider: UnityFBConfigValuesProvider,
    private val storage: RateAppStorage,
    private val navigator: RateAppNavigator,
    private val repository: RateAppRepository,
    private val database: RateDataBase,
    private val sessionInfo: UnityUserSessionInfo,
    private val appDispatchers: AppDispatchers
) {
    fun shouldDisplay(): Boolean =
        configProvider.appRationOptions?.isEnabled() == true && !storage.isRated()

    fun tryToDisplay() {
        if (shouldDisplay()) navigator.openRateDialog()
    }
}
