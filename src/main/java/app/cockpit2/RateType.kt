package app.cockpit2

/** Reactions the user gave (awarded) or got for their comments (received). */
enum class RateType {
    AWARDED,
    RECEIVED
}
