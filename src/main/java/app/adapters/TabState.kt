/*
 * Holds the selected MusicTab; data-class equality lets RadioTabViewModel skip posting an
 * unchanged tab.
 */
package app.adapters

data class TabState(@JvmField val tab: MusicTab)
