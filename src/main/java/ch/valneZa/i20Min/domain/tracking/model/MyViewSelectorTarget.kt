package ch.valneZa.i20Min.domain.tracking.model

/** Where the MyView/front chooser was opened from: a long click on the front tab, the MyView tab, or the first start. */
enum class MyViewSelectorTarget {
    FRONT,
    MY_VIEW,
    FIRST_OPEN,
}
