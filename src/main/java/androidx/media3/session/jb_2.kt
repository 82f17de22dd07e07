package androidx.media3.session

import io.reactivex.functions.Predicate

/**
 * Either skips to the next item through the captured object's g.t, ignoring the target, or tests a
 * value with the captured predicate function.
 */
class jb_2(val captured: Any) :
  yb_2,
  Predicate<Any?> {
  override fun a(
    target: d9_2,
  ) {
    captured as zb_2
    captured.g.t.seekToNext()
  }

  override fun test(it: Any?) = (captured as (Any?) -> Boolean).invoke(it)
}
