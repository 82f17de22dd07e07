package ch.valneza.unity.leserreporter.ui.navigation

/** Moves between the steps of the reader-reporter flow; the app's navigator implements it. */
interface LeserReporterNavigator {
    /** Back to the previous step (or out of the flow from its first step). */
    fun reporterNavigateUp()

    /** The picker of the albums the photos may be filed under. */
    fun reporterOpenAlbumPickerScreen()

    /** The step that asks for the reporter's name and contact. */
    fun reporterOpenPersonalInfoScreen()

    /** The description step (2/3); [displayElvoNor] shows its album row. */
    fun reporterOpenDescriptionScreen(displayElvoNor: Boolean)

    /** The last step, which sends the report; [displayElvoNor] lists the chosen albums. */
    fun reporterOpenUploadScreen(displayElvoNor: Boolean)

    /** Leaves the flow, after the report went off. */
    fun reporterCloseFlow()
}
