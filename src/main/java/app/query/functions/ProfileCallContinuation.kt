/*
 * Packs two unrelated callables into one class, chosen by kind. Kind 0 compares its argument with
 * a Literal held in value, using the PredicateFactory held in extra. Any other kind treats the
 * argument as an SdkCore and asks its triggers provider for reactions, passing value as a String
 * and extra as a Method. The constructor accepts any types, so a mismatched value or extra only
 * fails at the casts when invoked.
 */
package app.query.functions

import app.analytics.SdkCore
import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.Literal
import app.query.interpret.LongValue
import app.query.interpret.NullValue
import app.query.interpret.QStringValue
import com.welredor.android.internal.Method

class ProfileCallContinuation(
    private val kind: Int,
    private val value: Any?,
    private val extra: Any?,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (this.kind) {
            0 -> {
                val expected = this.value as Literal
                val evaluator = extra as PredicateFactory

                // Each literal variant is checked with the evaluator's matching coercion, and
                // NullValue matches only a null argument.
                when (expected) {
                    is QStringValue -> evaluator.asString(p1) == expected.value
                    is DoubleCondition -> evaluator.asNumber(p1) == expected.value
                    is LongValue -> evaluator.asNumber(p1) == expected.value
                    is BooleanValue -> evaluator.asBoolean(p1) == expected.value
                    is NullValue -> p1 == null
                }
            }
            else -> {
                val sdk = p1 as SdkCore
                sdk.triggersProviderImpl.queryReactions(this.value as String, this.extra as Method<Any?>)
            }
        }
}
