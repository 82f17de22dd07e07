package ch.valneza.unity.sdk.model.domain

/** A section shown as a widget, in the layout that [layoutIdentifier] names (the cards widget when unset). */
class SectionWidgetContent(
    var layoutIdentifier: Int? = null
) : SectionContent()
