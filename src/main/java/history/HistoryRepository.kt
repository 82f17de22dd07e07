package history

import app.unity.factories.AnalyticsRepository
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import kotlinx.coroutines.flow.firstOrNull

/**
 * The reader's history for the Flutter profile: the articles that the app's analytics back end
 * (remote config apiEndpoints.persistAnalytics) holds as consumed, with their community counts.
 */
class HistoryRepository(
    private val analyticsRepository: AnalyticsRepository,
    private val config: FirebaseConfigValuesProvider,
) {
    /** The history's articles; null without an endpoint. Request errors reach the caller. */
    suspend fun getHistoryList(): List<AnalyticsRepository.Item>? =
        analyticsRepository.getIxteTro(config.analyticsPersistUrl, null).firstOrNull()?.items
}
