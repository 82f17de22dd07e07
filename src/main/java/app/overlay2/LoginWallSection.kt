package app.overlay2

/** The site area of the content behind a login wall; it picks the area's overlay from the config. */
enum class LoginWallSection {
    NEWS,
    VIDEO,
    LIFESTYLE,
    LIFESTYLE_DARK
}
