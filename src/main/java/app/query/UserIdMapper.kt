/*
 * Turns an optional user id into a stream: NoneOption gives an empty Observable, SomeOption maps
 * queryStateSubject through an AliasMapper pairing the id with each state and drops consecutive
 * repeats; anything else throws.
 */
package app.query

import app.event.tracking.ResultMapper
import app.sdk.option.NoneOption
import app.sdk.option.SomeOption
import io.reactivex.Observable

class UserIdMapper(val queryEngine: QueryEngineImpl) : (Any?) -> Any? {
  override fun invoke(option: Any?): Any? {
    return when (option) {
        is NoneOption -> Observable.empty<Any?>()
        is SomeOption ->
            queryEngine.queryStateSubject
                .map(ResultMapper(AliasMapper(option.value as String, 0), 2))
                .distinctUntilChanged()

        else -> throw NoWhenBranchMatchedException()
      }
  }
}
