/*
 * Listener event that reports rf_2's loading flag only when a is 0, and a predicate that always
 * delegates to b as a function.
 */
package androidx.media3.session

import analytics.AnalyticsCollector
import events.ListenerEvent
import io.reactivex.functions.Predicate
import playback.PlaybackListener

class z1_2(@JvmField val b: Any?, @JvmField val a: Int) : ListenerEvent, Predicate<Any?> {

  /**
   * collector is unused; a is set to 2.
   */
  constructor(collector: AnalyticsCollector, b: List<*>) : this(b, 2)

  override fun invoke(obj: Any?) {
    when (a) {
      0 -> (obj as PlaybackListener).onIsLoadingChanged((b as rf_2).w)
      else -> {}
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun test(obj: Any?): Boolean {
    return (b as (Any?) -> Boolean).invoke(obj)
  }
}
