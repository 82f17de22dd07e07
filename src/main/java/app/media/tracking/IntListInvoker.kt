/*
 * Converts strings to Ints, dropping any that won't parse, so ["1","x","3"] gives [1, 3]. It then
 * invokes method once with that list.
 */
package app.media.tracking

import com.welredor.android.internal.Method

class IntListInvoker(val method: Method<Any?>): (List<String>) -> Unit {
    override fun invoke(strings:List<String>) {

        method.invoke(
            strings.mapNotNull{ it.toIntOrNull()}
        )
    }
}
