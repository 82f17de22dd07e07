/*
 * Turns query definitions into query objects by walking expression trees. A literal becomes a
 * Kotlin value, and a command call picks a factory by name from the functions table. The factories
 * call back into the interpreter to evaluate their own arguments. parse builds one Lookups from
 * the definition tables, and every query of that call shares it, including a subexpression cache
 * filled on first use. Index arguments are resolved against those tables by the to*Identifier
 * helpers and resolveStrings.
 */
package app.query.interpret

import app.json.JsonValue
import app.query.functions.EventTimeGreaterThanPredicate
import app.query.functions.FsmIdentifier
import app.query.functions.GreaterOrEqualPredicate
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import app.query.functions.PropertyAccessor
import app.query.functions.PropertyIdentifier
import app.query.functions.PredicateFactory
import app.query.functions.Query
import app.query.functions.Query2
import app.query.functions.QueryFactory
import app.query.functions.SubexpressionIdentifier
import com.welredor.queryengine.interpreter.QJson
import com.welredor.queryengine.interpreter.QueryDefinitions

class Interpreter(
    json: JsonValue,
    byteTransform: (ByteArray) -> ByteArray,
    bytesToString: (ByteArray) -> String
) {

    /**
     * unparsed holds subexpression definitions by index, and parsed caches their evaluated results
     * under the same index, so a subexpression referenced by several queries of one parse is built
     * once and reused as the same object.
     */
    data class SubexpressionsLookup(
        val unparsed: List<Expression>,
        val parsed: MutableMap<Int, Any?>
    )

    internal val predicates = PredicateFactory(json, byteTransform, bytesToString)
    internal val accessor = PropertyAccessor(json, byteTransform, bytesToString)
    /**
     * Receives predicates, so it has to be declared after that property.
     */
    internal val queries = QueryFactory(json, predicates)

    /**
     * Every entry receives the lookups, its own command name and the raw argument expressions. The
     * same class under two names differs only by its operator (0: queries, 1: a property test).
     */
    private val functions: Map<String, (Lookups, String, List<Expression>) -> Any?> = mapOf(
        "as" to { lookups: Lookups, _: String, args: List<Expression> -> higherOrderPredicate(lookups, args, predicates::allPredicates) },
        "af_u" to PairPredicateFactory(this),
        "os" to AnyPredicateFactory(this),
        "acs_" to FsmIdentifierFactory(this),
        "pacs" to FsmIdentifierListFactory(this),
        "cw" to CountWhereFactory(this),
        "itp" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 2)
            // Both arguments must name literals; a null literal throws through the extension's
            // null check.
            queries.thirdPartySegment(args[0].toLiteralIdentifier(lookups), args[1].toLiteralIdentifier(lookups))
        },
        "tw" to TimeWindowFunction(this),
        "acq" to AndQueryFunction(this),
        "ocq" to OrQueryFunction(this),
        "acqs" to MultiQueryFunction(this, 0),
        "ocqs" to OrQueriesFunction(this, 0),
        "sw" to SumWhereFactory(this),
        "fm" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 2)
            // The first argument must evaluate to a function of a Boolean and the second to a
            // query that mapQuery transforms.
            val function = toQuery(lookups, args[0]) as (Boolean) -> Any
            val query = toQuery(lookups, args[1]) as Query2
            queries.mapQuery(function, query)
        },
        "n_" to NotEqualFactory(this),
        "g_" to GreaterThanFactory(this),
        "ge_" to GreaterEqualFactory(this),
        "bse" to StringPropertyFactory(this),
        "bsne" to StringListFactory(this),
        "bsc" to ArrayContainsFactory(this),
        "le_" to PropertyLessEqualFunction2(this),
        "s_" to MultiQueryFunction(this, 1),
        "pe" to OrQueriesFunction(this, 1),
        "pn" to PropertyNotEqualFunction2(this),
        "pl" to PropertyLessFunction(this),
        "ps" to StringPropertyFunction(this),
        "pc" to PropertyContainsFunction(this),
        "pc_" to NamedPropertyFunction(this),
        "t" to EmptyOpFactory(this),
        "i_" to NullOpFactory(this),
        "g" to DoubleOpFactory(this),
        "ge" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 1)
            // The threshold is evaluated, so an integer literal arrives as a Double.
            GreaterOrEqualPredicate(
                accessor,
                toQuery(lookups, args[0]) as Double
            )
        },
        "l" to DoubleLiteralFactory(this),
        "le" to DoubleWrapperFactory(this),
        "e" to JsonPrimitiveFactory(this),
        "tg_" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 2)
            // The first argument is a property path and the second the time bound, which may be
            // any Number.
            EventTimeGreaterThanPredicate(accessor, resolveStrings(lookups = lookups, expression = args[0]), toQuery(lookups, args[1]) as Number)
        },
        "e_" to IndexedOpFactory(this),
        "nt" to PredicateFactory(this),
        "tg" to NumberOpFactory(this),
        "tge" to NumberLiteralFactory(this),
        "tb" to RangeFunction(this),
        "tge_" to ListNumberFactory(this),
        "tl" to NumberWrapperFactory(this),
        "tl_" to ListNumberFunctionFactory(this),
        "tle" to NumberFunctionFactory(this),
    )

    // Appends the last (count - args.size) defaults to the given arguments.
    internal fun addDefaults(args: List<Expression>, count: Int, vararg defaults: Expression): List<Expression> =
        buildList {
            // size is read after args are added, so it equals args.size; with two args, count 3
            // and three defaults, takeLast(1) appends only the last default.
            addAll(args)
            // If args already outnumber count, the argument to takeLast is negative and the call
            // throws IllegalArgumentException.
            addAll(defaults.takeLast(count - size))
        }

    /**
     * Expects three arguments: a command reference, a property path and an array. Each array
     * element is passed alone to that command, so FunctionRef("g") with [1, 2] yields the
     * predicates g(1.0) and g(2.0), and then function combines them with the property.
     */
    internal fun <R : Function1<*, *>> higherOrderPredicate(
        lookups: Lookups,
        args: List<Expression>,
        function: (List<String>, List<(Any?) -> Boolean>) -> R
    ): R {
        require(args.size == 3)
        // Only the command name of the reference is used, and any arguments it carries are
        // ignored.
        val command = (args[0] as FunctionRef).command
        // The cast to a one-argument predicate is unchecked here, so a mismatch only fails when
        // the predicate is called.
        val predicateList = (args[2] as QArray).value.map { invokeCommand(lookups, command, listOf(it)) as (Any?) -> Boolean }
        val property = resolveStrings(lookups, args[1])
        return function(property, predicateList)
    }

    // The names of the events a query counts: an index into the events lookup, or one name.
    internal fun toEventIdentifier(lookups: Lookups, expression: Expression): Set<String> =
        when (expression) {
            is LongValue -> lookups.eventsLookup[expression.value.toInt()]
            is QStringValue -> setOf(expression.value)
            else -> throw IllegalArgumentException("Not a string or int: $expression")
        }

    // Builds the state machine from the lookup: "su" and "te" entries are per-state values,
    // every other entry is a transition keyed by its first character.
    internal fun toFSMIdentifier(lookups: Lookups, expression: Expression): FsmIdentifier {
        // Matchers are only addressed by index into fsmLookup, never written inline.
        if (expression !is LongValue) {
            throw IllegalArgumentException("Must be a reference (index), was: $expression")
        }
        // For a state {"a": 1, "b": 2, "su": 3}, characters get ['a', 'b'], targets get [1, 2],
        // the suffix is 3 and terminal is false; an empty transition key would throw from first().
        val states = lookups.fsmLookup[expression.value.toInt()].map { it.toList() }
        val (characters, targets) = states.map { state ->
            state.filter { it.first != "su" && it.first != "te" }
                .map { it.first.first() to it.second }
                .unzip()
        }.unzip()
        val suffixes = IntArray(states.size)
        val terminals = BooleanArray(states.size)
        for (i in states.indices) {
            // A state without "su" gets suffix 0, and a state is terminal whenever a "te" key
            // exists, whatever its value.
            suffixes[i] = states[i].firstOrNull { it.first == "su" }?.second ?: 0
            terminals[i] = states[i].firstOrNull { it.first == "te" } != null
        }
        return FsmIdentifier(
            characters.map { it.toCharArray() }.toTypedArray(),
            targets.map { it.toIntArray() }.toTypedArray(),
            suffixes,
            terminals
        )
    }

    /**
     * Returns null for an explicit null, and also for a literals entry that parse stored as null
     * because it was not a JSON primitive with content.
     */
    private fun toLiteralIdentifier(lookups: Lookups, expression: Expression): String? =
        when (expression) {
            is LongValue -> lookups.literalsLookup[expression.value.toInt()]
            is QStringValue -> expression.value
            is NullValue -> null
            else -> throw IllegalArgumentException("Not a string or int: $expression")
        }

    private fun toLong(expression: Expression): Long {
        if (expression !is LongValue) {
            throw IllegalArgumentException("Must be a Long, was: $expression")
        }
        return expression.value
    }

    private fun toPropertyIdentifier(lookups: Lookups, expression: Expression): PropertyIdentifier =
        PropertyIdentifier(resolveStrings(lookups, expression))

    // Parses a subexpression once and caches the result by its index.
    private fun toSubexpressionIdentifier(lookups: Lookups, expression: Expression): SubexpressionIdentifier {
        // Subexpressions are addressed by index only, and any other expression fails this cast
        // with ClassCastException.
        val index = (expression as LongValue).value.toInt()
        // Only non-null results are stored, and the evaluation below rejects null, so a cached
        // entry is always reused.
        val query = lookups.subexpressionsLookup.parsed[index] ?: run {
            val subexpressions = lookups.subexpressionsLookup
            val parsed = when (val unparsed = subexpressions.unparsed[index]) {
                is FunctionRef -> toQuery(lookups, unparsed)
                is QJson.FunctionCall -> toQuery(lookups, unparsed)
                else -> throw IllegalArgumentException("Unexpected type in subexpression, got $unparsed")
            } ?: throw IllegalArgumentException("Unexpected null when parsing subexpression")
            // The result is stored before returning, so later references to this index in any
            // query of the same parse reuse this object.
            subexpressions.parsed[index] = parsed
            parsed
        }
        return SubexpressionIdentifier(query, index)
    }

    /**
     * The entry receives its own name, which lets one factory class serve several names. A command
     * that returns null is reported as not implemented, just like an unknown name.
     */
    fun invokeCommand(
        lookups: Lookups,
        name: String,
        args: List<Expression>
    ): Any =
        functions[name]?.invoke(lookups, name, args) ?: throw IllegalArgumentException(
            "Not implemented command \"$name\"")

    /** The value of [expression]: a literal, a list, or what its command builds. */
    fun evaluate(lookups: Lookups, expression: Expression): Any? = toQuery(lookups, expression)

    /** The literal this expression names, as the factories read it. */
    fun Expression.toLiteralIdentifier(lookups: Lookups): String =
        toLiteralIdentifier(lookups, this) ?: throw IllegalArgumentException("Not a literal: $this")

    fun toQuery(lookups: Lookups, expression: Expression): Any?
    {
        // Numbers written as integers come out as Double, so LongValue(1) reaches a factory as
        // 1.0; the ge entry's cast to Double relies on this.
        return when (expression) {
            is JsonDouble -> return expression.value
            is NullValue -> null
            is LongValue -> expression.value.toDouble()
            is BooleanValue -> expression.value
            is QStringValue -> expression.value
            is QArray -> expression.value.map { toQuery(lookups, it) }
            is QJson.FunctionCall -> invokeCommand(lookups, expression.a, expression.b)
            is FunctionRef -> invokeCommand(lookups, expression.command, emptyList())
            else -> throw IllegalArgumentException("Unknown expression: $expression")
        }
    }

    /**
     * Evaluates each named definition in a to a Query2 and wraps it with makeQuery, keeping the
     * names.
     */
    fun parse(definitions: QueryDefinitions): Map<String, Query> {
        with(definitions) {
            // A missing e becomes an empty list and a missing h an empty subexpression table. The
            // cache is new for each parse call and shared by all its queries.
            // Literals are read as strings; each matcher is a list of states, each a map of
            // transitions (first character to target state) with "su" and "te" entries.
            val lookups = Lookups(
                b.map { (it as? JsonPrimitive)?.contentOrNull },
                c,
                d,
                e.orEmpty().map { fsm -> fsm.jsonArray.map { state -> state.jsonObject.mapValues { it.value.jsonPrimitive.int } } },
                h?.let { SubexpressionsLookup(h, mutableMapOf()) }
                    ?: SubexpressionsLookup(emptyList(), mutableMapOf())
            )
            // Definitions whose evaluation throws IllegalArgumentException are dropped, so one
            // unsupported command leaves the other queries intact. A failed cast throws
            // ClassCastException instead, which is not caught here.
            return a.mapNotNull {
                val b = try {
                    toQuery(lookups, it.value) as Query2
                } catch (e: java.lang.IllegalArgumentException) {
                    null
                }
                if (b != null) {
                    it.key to queries.makeQuery(b)
                } else { null }
            }.toMap()
        }
    }

    companion object {
        /**
         * Accepts an index into propertiesLookup or an inline array whose elements are all
         * strings; a lone string is rejected.
         */
        fun resolveStrings(lookups: Lookups, expression: Expression): List<String> =
            when (expression) {
                is LongValue -> {
                    lookups.propertiesLookup[expression.value.toInt()] as List<String>
                }
                is QArray -> {
                    // The check runs before any mapping, so one non-string element rejects the
                    // whole array.
                    if (!expression.value.all { it is QStringValue }) throw IllegalArgumentException(
                        "Not a string or list of strings: $expression")

                    expression.value.map { (it as QStringValue).value }
                }
                else -> {
                    throw IllegalArgumentException("Not a string or list of strings: $expression")
                }
            }
    }
}

/** [Interpreter.resolveStrings] for the factories of this package. */
internal fun resolveStrings(lookups: Lookups, expression: Expression): List<String> =
    Interpreter.resolveStrings(lookups, expression)

/**
 * The function [expression] evaluates to; null, or a value that is no function of [arity]
 * arguments, fails with [message].
 */
internal fun evaluateAsFunction(interpreter: Interpreter, lookups: Lookups, expression: Expression, message: String, arity: Int): Function<*> {
    // A null value fails with NullPointerException, and a wrong type fails with
    // ClassCastException, both carrying message.
    val value = interpreter.evaluate(lookups, expression) ?: throw NullPointerException(message)
    // Only arity 1 is checked exactly; for any other arity, any function passes.
    if (value !is Function<*> || (arity == 1 && value !is Function1<*, *>)) {
        throw ClassCastException(message)
    }
    return value
}

/** The arguments a command gets when the definition leaves its last ones out. */
object DefaultArguments {
    /** Any property object: always true. */
    val predicate: Expression = FunctionRef("t")

    /** A count of at least one. */
    val countFunction: Expression = QJson.FunctionCall("ge", listOf(LongValue(1)))

    /** A sum above zero. */
    val defaultA: Expression = QJson.FunctionCall("g", listOf(LongValue(0)))
}
