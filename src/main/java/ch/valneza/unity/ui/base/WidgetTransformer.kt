package ch.valneza.unity.ui.base

/**
 * One transformer of a feed's widget items; the app's DI graph gathers them into a set for the
 * category feeds.
 */
interface WidgetTransformer
