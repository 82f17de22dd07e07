/*
 * Folds a numeric property over the filtered elements of an event's array property, starting from
 * initial, and wraps the total with defaultValue.
 */
package app.query.functions

import app.json.Event2

class FoldPropertyCollector(
    private val properties: List<String>,
    private val evaluator: PropertyAccessor,
    private val filter: (Any?) -> Any,
    private val initial: Double,
    private val defaultValue: (Double) -> Any,
    private val acc: (Double, Double) -> Any,
    private val propertyPath: List<String>,
) : (Any?) -> Any {
    override fun invoke(input: Any?): Any {
        // The input must be an Event2. If the array property is missing, or the filter gives null,
        // the result is defaultValue(initial).
        val arrayProp = (input as Event2).getProperty(properties)

        if (arrayProp != null) {
            val arrayObjectFilter =
                evaluator.arrayObjectFilter(
                    arrayProp = arrayProp,
                    filterFn = filter,
                )

            if (arrayObjectFilter != null) {
                var value = initial
                for (element in arrayObjectFilter) {
                    val elem = element as Event2
                    val propValue = elem.getProperty(propertyPath)
                    // A missing or non-numeric property counts as initial. With initial 0 and a
                    // summing acc, elements holding 2, nothing and 3 fold as 0+2, 2+0 and 2+3,
                    // giving 5.
                    val numericValue =
                        propValue?.let {
                            evaluator.asNumber(it)?.toDouble() ?: initial
                        } ?: initial
                    // acc must return a Number, and that result becomes the running value for the
                    // next element.
                    value = (acc(value, numericValue) as Number).toDouble()
                }

                return defaultValue(value) ?: defaultValue(initial)
            }
        }

        return defaultValue(initial)
    }
}
