/*
 * Checks the building blocks of the query interpreter: how QJsonSerializer parses op-code calls,
 * and how predicates built over a PropertyAccessor behave. The accessor reads plain Kotlin maps
 * and lists through the in-test JsonAccessor. It is given the SHA-1 digest and the Base64 encoder
 * so that hashed comparisons can be made. The predicate cases cover hashed string equality at a
 * property path, numeric greater-than, literal mismatch by type and value, and an any-element
 * array test.
 */
package app.query

import app.json.Event2
import app.json.JsonAccessor
import app.query.functions.GreaterThanPredicate
import app.query.functions.HashEqualsPredicate
import app.query.functions.PropertyAccessor
import app.query.functions.ValueMismatchPredicate
import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.FunctionRef
import app.query.interpret.LongValue
import app.query.interpret.NullValue
import app.query.interpret.QArray
import app.query.interpret.QJsonSerializer
import app.query.interpret.QStringValue
import com.welredor.queryengine.interpreter.QJson
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QueryPredicatesTest {
    /** Reads decoded JSON (maps, lists, numbers, strings), as the SDK hands events to the engine. */
    private val json = object : JsonAccessor {
        override fun arrayIndex(array: Any, index: Int): Any? = (array as? List<*>)?.getOrNull(index)
        override fun arrayLength(array: Any): Int? = (array as? List<*>)?.size
        override fun asBoolean(value: Any): Boolean? = value as? Boolean
        override fun asNumber(value: Any): Double? = (value as? Number)?.toDouble()
        // There are no nested property objects, so every value is handled as plain data.
        override fun asPropertyObject(value: Any): Event2? = null
        override fun asString(value: Any): String? = value as? String
        // A time is any number, truncated to a Long.
        override fun asTime(value: Any): Long? = (value as? Number)?.toLong()
        // Walks the path one key at a time; a value that is not a map, or a missing key, gives
        // null. For example, the path user, name on the test event yields null.
        override fun getProperty(input: Any, path: List<String>): Any? =
            path.fold<String, Any?>(input) { value, key -> (value as? Map<*, *>)?.get(key) }
    }
    private val accessor = PropertyAccessor(json, Sha1Digest, Base64Encoder)

    @Test
    fun readsOpCodeCallsFromTheDefinition() {
        // An object with "c" and "i" is a call: "c" holds the op code and "i" its inputs.
        // {"r":"t"} is a reference.
        val expression = Json.decodeFromString(
            QJsonSerializer,
            """{"c":"acq","i":[{"r":"t"},[3,2.5,"x",null,true]]}""",
        )
        assertEquals(
            QJson.FunctionCall(
                "acq",
                listOf(
                    FunctionRef("t"),
                    QArray(listOf(LongValue(3), DoubleCondition(2.5), QStringValue("x"), NullValue, BooleanValue(true))),
                ),
            ),
            expression,
        )
    }

    @Test
    fun matchesHashedAndNumericProperties() {
        val event = mapOf("user" to mapOf("email" to "abc"), "price" to 12)
        // The expected value is the Base64 text of the SHA-1 of the plain email, the form the
        // predicate compares against.
        val hash = Base64Encoder(Sha1Digest("abc".toByteArray()))
        assertTrue(HashEqualsPredicate(accessor, hash, listOf("user", "email"))(event))
        // user.name is absent, so there is nothing to hash and the predicate fails.
        assertFalse(HashEqualsPredicate(accessor, hash, listOf("user", "name"))(event))
        assertTrue(GreaterThanPredicate(accessor, 10.0)(12))
        // null is not a number, so it never passes a numeric comparison.
        assertFalse(GreaterThanPredicate(accessor, 10.0)(null))
        // Whole-number literals compare with the numeric value of the property.
        assertFalse(ValueMismatchPredicate(LongValue(12), accessor)(12))
        // The string "12" is not a number, so it mismatches LongValue 12.
        assertTrue(ValueMismatchPredicate(LongValue(12), accessor)("12"))
        // 0 is not null, so it mismatches NullValue.
        assertTrue(ValueMismatchPredicate(NullValue, accessor)(0))
        // arrayExists passes when any element passes; here only 20 exceeds 10.
        assertTrue(accessor.arrayExists(listOf(1, 5, 20)) { GreaterThanPredicate(accessor, 10.0)(it) })
    }
}
