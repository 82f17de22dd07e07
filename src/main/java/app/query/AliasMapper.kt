package app.query

import app.query.functions.QueryStates
import thirdparty.ThirdPartyDataProcessor

class AliasMapper(private val captured: Any, private val kind: Int) : (Any?) -> Any? {
  // kind 0 pairs a user id with query states, any other kind requests third party data for aliases
  @Suppress("UNCHECKED_CAST")
  override fun invoke(input: Any?): Any? {
    // Casts depend on kind; a mismatched captured value or input throws ClassCastException when
    // invoked.
    return when (kind) {
      0 -> Pair(captured as String, input as QueryStates)
      else -> (captured as ThirdPartyDataProcessor).provider.thirdPartyData(input as Map<String, String>)
    }
  }
}
