package ch.valneZa.i20Min.base.ui

/**
 * The look of a feed: the category decides it (lifestyle before the valsavel facelift, else the
 * default article look), and the video tab has its own.
 */
sealed class TabStyle

object DefaultArticleType : TabStyle()

object FaceliftTabStyle : TabStyle()

object LifestyleTabStyle : TabStyle()

object VideoTabStyle : TabStyle()
