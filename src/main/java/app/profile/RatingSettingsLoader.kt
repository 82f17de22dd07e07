package app.profile

import ch.valneZa.i20Min.tmflutter.model.RateSettings
import kotlinx.coroutines.withContext

/**
 * Reads the rating configuration from the comments preferences, serializes it
 * and passes it to the callback on the main dispatcher.
 */
class RatingSettingsLoader(
    private val dataSource: ProfileViewModel,
    private val callback: (String) -> Unit,
) {
    suspend fun load() {
        val ratingSettings = dataSource.commentsPreferences.getRatingData()
        // Missing rating data or collection gives a null list to the converter; missing fields
        // become empty strings.
        val response = ratingSettings?.collection?.map { rating ->
            RateSettings(
                key = rating.key ?: "",
                label = rating.label ?: "",
                colorScheme = rating.colors?.light ?: "",
                darkColorScheme = rating.colors?.dark ?: "",
            )
        }
        val jsonResponse = dataSource.objectConverter.toString(response)
        // Only the callback runs on the main dispatcher; reading and serializing stay on the
        // caller's context.
        withContext(dataSource.dispatchers.main) { callback(jsonResponse) }
    }
}
