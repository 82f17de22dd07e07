/*
 * Turns the read history into a JSON array string of article maps and delivers it to the callback
 * on the main dispatcher.
 */
package app.profile

import kotlinx.coroutines.withContext
import org.json.JSONArray

suspend fun ProfileViewModel.HistoryJsonLoader(callback: (String) -> Unit) {
    val articles = mutableListOf<Map<String, Any?>>()
    // A null history list leaves the list empty, so the callback receives "[]".
    historyUseCase.getHistoryList()?.forEach { histContent ->
        articles.add(
            mapOf(
                "id" to (histContent.contentId?.toLongOrNull() ?: 0L),
                "image" to histContent.image?.variants?.get("big")?.let { toMap(it, remoteConfig.imageSettingsConfig?.useAvifFormat) },
                "ratingsCount" to (histContent.contentRatingsCount?.toIntOrNull() ?: 0),
                "commentsCount" to (histContent.commentsCount?.toIntOrNull() ?: 0),
                "sharesCount" to (histContent.sharesCount?.toIntOrNull() ?: 0),
                "title" to (histContent.title ?: ""),
                "titleHeader" to (histContent.titleHeader ?: ""),
                "type" to (histContent.type ?: "")
            )
        )
    }
    // Serialized before switching to the main dispatcher
    val json = JSONArray(articles).toString()
    withContext(dispatchers.main) { callback(json) }
}
