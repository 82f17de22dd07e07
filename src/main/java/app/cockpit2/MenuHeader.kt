package app.cockpit2

/** A section title in the cockpit menu. */
class MenuHeader(
    val title: String,
    val subtitle: String?
) : MenuEntryBase()
