/*
 * Mutable record of overlay height, top position, log type and filter settings.
 */
package app.logger.overlay

class OverlaySharedState(
    var height: Int = 0,
    var y: Int = 0,
    var selectedLogType: String = "",
    var isFilterActive: Boolean = false,
    var filterValue: String = ""
)
