/*
 * RxJava Function dispatching on _id. With 0, it applies a SessionUserMapper and casts the result
 * to UserIdAndSessionId. With 1, it applies a ConnectionStateIdentity to a ConnectionState. Any
 * other id applies a TpdActivationsMapper to a pair of a (String, InternalStateMap) pair and an
 * SdkConfiguration, returning a Triple.
 */
package app.event.tracking

import app.sdk.network.ConnectionStateIdentity
import io.reactivex.functions.Function
import thirdparty.TpdActivationsMapper

public class TripleMappingFunction(private val _impl: Any, private val _id: Int) : Function<Any?,
    Any> {
  override fun apply(x: Any?): Any {
    return when (_id) {
      0 -> {
        val input = x
        val mapper = _impl  as SessionUserMapper
        mapper(input) as UserIdAndSessionId
      }
      1 -> {
        val input = x
        val mapper = _impl  as ConnectionStateIdentity
        mapper((input as app.sdk.network.ConnectionState))
      }
      else -> {
        val input = x
        val mapper = _impl  as TpdActivationsMapper
        mapper((input as kotlin.Pair<kotlin.Pair<kotlin.String, app.query.functions.InternalStateMap>, com.welredor.android.config.api.model.SdkConfiguration>)) as Triple<*, *, *>
      }
    }
  }
}
