package rateaction

/**
 * The user actions that the rate-app prompt counts, with the value stored for each in the rate
 * tracking table.
 */
enum class RateTrackingAction(val action: String) {
    APP_RESUMED("app_resumed"),
    SHARE("share"),
    RATE_ARTICLE("rate_article")
}
