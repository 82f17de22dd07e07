package ch.valneZa.i20Min.base.domain.zephr.builder

import ch.valneza.tmn.data.models.network.UserJourneyElement

/** Renders one kind of overlay element (its [type]) as HTML for the Zephr overlay page. */
abstract class ZephrHtmlBuilder {
    abstract val type: String

    /** An element that lacks what its kind shows is left out of the overlay. */
    open fun isElementValid(element: UserJourneyElement): Boolean = true

    /** The element's HTML; [prefix] picks a nested variant of the template ("paragraph-title"). */
    abstract fun build(element: UserJourneyElement, prefix: String = ""): String?
}
