/*
 * Reads gamification point values from config and hands them to the callback on the main
 * dispatcher under four fixed keys.
 */
package app.profile

import kotlinx.coroutines.withContext

suspend fun ProfileViewModel.GamificationPointsLoader(callback: (Map<String, Any?>) -> Unit) {
    val pointsConfig = observableConfigValues.getGamificationConfig()?.points
    // A missing config or field falls back to 0, so the map always holds all four keys.
    val articleReadingPoints = pointsConfig?.article ?: 0
    val videoPoints = pointsConfig?.video ?: 0
    val commentPoints = pointsConfig?.comment ?: 0
    val dailyLoginPoints = pointsConfig?.login ?: 0

    val pointsMap = mapOf(
        "articles" to articleReadingPoints,
        "videos" to videoPoints,
        "comments" to commentPoints,
        "login" to dailyLoginPoints
    )

    withContext(dispatchers.main) { callback(pointsMap) }
}
