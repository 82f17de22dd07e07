/*
 * Lets implementers supply crawler speeds; both getters return null unless overridden.
 */
package ch.valneZa.i20Min.nowPlayer.ui.widget.interfaces

interface CrawlerSettingsProvider {
    fun getCrawlerSpeed(): Long? = null

    fun getCrawlerChangeSpeed(): Long? = null
}
