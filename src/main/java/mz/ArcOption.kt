package mz

/**
 * An arc menu item under the package the left-handed menu handler imports it from; it is
 * arcmenu.ArcOption.
 */
typealias ArcOption = arcmenu.ArcOption
