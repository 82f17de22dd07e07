/*
 * Picks one of three mappings by kind, for use as an RxJava Function.
 */
package app.engine.rx

import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import io.reactivex.CompletableSource
import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

class ResultMapper(private val value: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(p1: Any): Any {
        // kind 0 builds a CompletableSource and kind 1 yields a Long. Any other kind casts the
        // input to Boolean and returns the stored ThickContent unchanged.
        return when (kind) {
            0 -> (value as CompletableSourceFactory)(p1) as CompletableSource
            1 -> (value as Function1<Any, Any>)(p1) as Long
            else -> {
                p1 as Boolean
                value as CampaignProto.ThickContent
            }
        }
    }
}
