package app.cockpit2

/** What a cockpit menu entry opens: the user's profile or a link. */
enum class MenuType {
    PROFILE,
    LINK
}
