package ch.valneZa.i20Min.ui.front.widgetTransformation

import ch.valneza.unity.ui.base.WidgetTransformer

/**
 * The widget transformers of the category feeds, gathered into one set by the DI graph.
 */
class WidgetTransformationImpl(val useCases: Set<@JvmSuppressWildcards WidgetTransformer>)
