package ch.valneza.unity.sdk.model.data.firebase

import java.io.Serializable

/** Remote-config settings of the radio ("goat") widget teaser: its link, animation and colours. */
data class GoatWidgetConfig(
    val link: String? = null,
    val useAnimation: Boolean? = null,
    val animation: String? = null,
    val gifAnimationLink: String? = null,
    val layoutSettings: LayoutSettings? = null
) : Serializable {

    data class LayoutSettings(
        val backgroundColor: String? = null,
        val backgroundImage: String? = null,
        val ctaConfig: ElementConfig? = null,
        val liveConfig: ElementConfig? = null,
        val playButtonConfig: ElementConfig? = null,
        val titleConfig: ElementConfig? = null
    ) : Serializable

    /**
     * Colours (and for the title an icon URL) of one element of the widget; the play button's
     * icon has a colour of its own.
     */
    data class ElementConfig(
        val textColor: String? = null,
        val backgroundColor: String? = null,
        val icon: String? = null,
        val iconColor: String? = null
    ) : Serializable
}
