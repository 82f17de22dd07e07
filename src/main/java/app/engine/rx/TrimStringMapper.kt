/*
 * Strips leading and trailing whitespace from a string, as a Kotlin function.
 */
package app.engine.rx

import kotlin.jvm.functions.Function1

object TrimStringMapper : Function1<String, String> {
    override fun invoke(p1: String): String = p1.trim()
}
