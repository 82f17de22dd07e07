package app.unity.factories

/**
 * The repository behind the app's internal analytics (handed to InternalAnalyticsTracker by
 * AnalyticsTrackerFactory). Only what the compiled callers use is written here.
 */
class AnalyticsRepository
