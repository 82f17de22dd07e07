/*
 * Handles a recommendations failure by printing the throwable's stack trace.
 */
package app.articles2

@Suppress("FunctionName")
inline fun RecommendationsErrorHandler(error: Throwable) {
  error.printStackTrace()
}
