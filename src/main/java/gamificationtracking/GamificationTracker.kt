package gamificationtracking

/**
 * The gamification actions interface under the package the activity module imports it from; it
 * is gamification.GamificationTracker.
 */
typealias GamificationTracker = gamification.GamificationTracker
