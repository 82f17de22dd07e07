/*
 * Parses each string with toIntOrNull and skips failures, so ["7","","8"] becomes [7, 8], passed
 * to method once.
 */
package app.media.tracking

import com.welredor.android.internal.Method

class IntListParserInvoker(val method: Method<Any?>): (List<String>) -> Unit {
    override fun invoke(strings: List<String>) {

        method.invoke(
            strings.mapNotNull{ it.toIntOrNull()}
        )
    }
}
