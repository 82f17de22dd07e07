package alias.publish

import com.welredor.android.identify.db.model.AliasEntity
import io.reactivex.Flowable
import io.reactivex.functions.Function

/**
 * Adapts a Kotlin function producing a [Flowable] to an RxJava [Function].
 */
internal class Function1MapAdapter<T>(
    val function: (List<AliasEntity>) -> Flowable<T>,
) : Function<List<AliasEntity>, Flowable<T>> {
    /**
     * Delegates straight to the wrapped function, passing the alias list through unchanged.
     */
    override fun apply(t: List<AliasEntity>): Flowable<T> = function(t)
}
