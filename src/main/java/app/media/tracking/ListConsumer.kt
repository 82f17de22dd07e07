/*
 * Forwards each received list to the wrapped Method and returns Unit, so the Method can serve as a
 * Kotlin consumer.
 */
package app.media.tracking

import com.welredor.android.internal.Method
import kotlin.jvm.functions.Function1

internal class ListConsumer<T>(private val f: Method<List<T>>) : Function1<List<T>, Unit> {
    override fun invoke(list: List<T>) {
        f.invoke(list)
    }
}
