/*
 * RxJava Function adapter that maps a pair to its QueryStates by delegating to the given selector.
 */
package app.analytics

import app.query.functions.QueryStates
import io.reactivex.functions.Function

internal class ResultMapper(
  val selector: PairSecondSelector2
) : Function<Pair<*, QueryStates>, QueryStates> {
  override fun apply(pair: Pair<*, QueryStates>): QueryStates =
    selector(pair)
}
