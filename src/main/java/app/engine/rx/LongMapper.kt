/*
 * Lets a ConfigurationExtractor serve as an RxJava Function from a possibly null Configuration to
 * a Long.
 */
package app.engine.rx

import io.reactivex.functions.Function

internal class LongMapper(
    val mapper: ConfigurationExtractor,
) : Function<Configuration?, Long> {
    override fun apply(configuration: Configuration?): Long = mapper(configuration)
}
