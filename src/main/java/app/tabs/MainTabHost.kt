package app.tabs

/** The host of the bottom tabs: the id of the tab that is selected. */
interface MainTabHost {
    val tabUid: Int
}
