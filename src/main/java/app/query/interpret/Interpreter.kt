package app.query.interpret

import app.json.JsonValue
import app.query.functions.EventTimeGreaterThanPredicate
import app.query.functions.FsmIdentifier
import app.query.functions.GreaterOrEqualPredicate
import app.query.functions.PropertyAccessor
import app.query.functions.PropertyIdentifier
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

    data class SubexpressionsLookup(
        val unparsed: List<Expression>,
        val parsed: MutableMap<Int, Any?>
    )

    internal val predicates = PropertyAccessor(json, byteTransform, bytesToString)
    internal val queries = QueryFactory(json, predicates)

    /**
     * Every entry receives the lookups, its own command name and the raw argument expressions. The
     * same class under two names differs only by the property flag.
     */
    private val functions: Map<String, (Lookups, String, List<Expression>) -> Any?> = mapOf(
        "af_i" to ::AllPredicatesFunction,
        "af_l" to ::AfLFunction,
        "af_m" to ::AfMFunction,
        "af_n" to ::AfNFunction,
        "af_p" to ::AfPFunction,
        "af_s" to ::ArraySumFunction,
        "af_u" to ::PairPredicateFactory,
        "af_x" to ::AfXFunction,
        "as" to ::AllPredicatesReferenceFunction,
        "os" to ::AnyPredicateFactory,
        "acs_" to ::FsmIdentifierFactory,
        "pacs" to ::FsmIdentifierListFactory,
        "cw" to ::CountWhereFactory,
        "cb" to ::CbFunction,
        "ftn" to ::FtnFunction,
        "ltn" to ::LtnFunction,
        "sq" to ::SqFunction,
        "vq" to ::VqFunction,
        "mxw" to ::MaxWhereFunction,
        "ifp" to ::FirstPartyQueryFunction,
        "itp" to ::ThirdPartyQueryFunction,
        "isp" to ::ThirdPartyQueryAltFunction,
        "lm" to ::LookalikeModelFunction,
        "tw" to ::TimeWindowFunction,
        "acq" to ::AndQueryFunction,
        "ocq" to ::OrQueryFunction,
        "acqs" to MultiQueryFunction(this, property = false),
        "ocqs" to OrQueriesFunction(this, property = false),
        "scq" to ::ScqFunction,
        "sw" to ::SumWhereFactory,
        "e_" to ::IndexedOpFactory,
        "fm" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 2)
            // Casts to generic function types are unchecked, so a mismatched function type only
            // fails when it is called.
            val function = toQuery(lookups, args[0]) as (Boolean) -> Any
            val query = toQuery(lookups, args[1]) as Query2
            queries.mapQuery(function, query)
        },
        "n_" to ::NotEqualFactory,
        "g_" to ::GreaterThanFactory,
        "ge_" to ::GreaterEqualFactory,
        "bse" to ::StringPropertyFactory,
        "bsne" to ::StringListFactory,
        "bsc" to ::ArrayContainsFactory,
        "bsnc" to ::ArrayNotContainsFactory,
        "bsc_" to ::ArrayContainsAnyFactory,
        "bsnc_" to ::ArrayNotContainsAnyFactory,
        "l_" to ::LPropertyFunction,
        "le_" to ::PropertyLessEqualFunction,
        "s" to ::PropertyLiteralFunction,
        "s_" to MultiQueryFunction(this, property = true),
        "pe" to OrQueriesFunction(this, property = true),
        "pn" to ::PropertyNotEqualFunction,
        "pg" to ::PropertyGreaterFunction,
        "pge" to ::PropertyGreaterEqualFunction,
        "pl" to ::PropertyLessFunction,
        "ple" to ::PropertyLessEqualFunction,
        "ps" to ::StringPropertyFunction,
        "pc" to ::PropertyContainsFunction,
        "pc_" to ::NamedPropertyFunction,
        "t" to ::EmptyOpFactory,
        "i_" to ::NullOpFactory,
        "g" to ::DoubleOpFactory,
        "ge" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 1)
            // Numeric arguments reach here as Double because toQuery widens LongValue to Double.
            GreaterOrEqualPredicate(
                predicates,
                number = toQuery(lookups, args[0]) as Double
            )
        },
        "l" to ::DoubleLiteralFactory,
        "le" to ::DoubleWrapperFactory,
        "nt" to ::PredicateFactory,
        "e" to ::JsonPrimitiveFactory,
        "n0" to ::N0Function,
        "n" to ::NFunction,
        "o" to ::OFunction,
        "a" to ::AFunction,
        "c" to ::CFunction,
        "c_" to ::CUnderscoreFunction,
        "cx" to ::CxFunction,
        "cl_" to ::ClFunction,
        "w" to ::WFunction,
        "x" to ::XFunction,
        "y" to ::YFunction,
        "y_" to ::YUnderscoreFunction,
        "z" to ::ZFunction,
        "z_" to ::ZUnderscoreFunction,
        "tb" to ::TbFunction,
        "te" to ::TeFunction,
        "te_" to ::TeUnderscoreFunction,
        "tg" to ::NumberOpFactory,
        "tg_" to { lookups: Lookups, _: String, args: List<Expression> ->
            require(args.size == 2)
            // The Number cast also accepts the Double that toQuery produces for integer literals.
            EventTimeGreaterThanPredicate(propertyAccessor = predicates, properties = resolveStrings(lookups = lookups, expression = args[0]), number = toQuery(lookups, args[1]) as Number)
        },
        "tge" to ::NumberLiteralFactory,
        "tge_" to ::TgeUnderscoreFunction,
        "tl" to ::NumberWrapperFactory,
        "tl_" to ::TlUnderscoreFunction,
        "tle" to ::NumberFunctionFactory,
        "tle_" to ::TleUnderscoreFunction,
        "tn" to ::TnFunction,
        "tn_" to ::TnUnderscoreFunction,
        "ref" to ::ReferenceFunction,
        "dscq" to ::DistinctSessionCountFunction
    )

    // Appends the last (count - args.size) defaults to the given arguments.
    internal fun addDefaults(args: List<Expression>, count: Int, vararg defaults: Expression): List<Expression> =
        buildList {
            // size here is the list being built, so after addAll it equals args.size.
            addAll(args)
            // With count 3, one argument and three defaults, this appends the last two defaults.
            // With no shortfall nothing is added, and more arguments than count makes takeLast
            // throw IllegalArgumentException.
            addAll(defaults.takeLast(count - size))
        }

    private fun <R : Function1<*, *>> higherOrderPredicate(
        lookups: Lookups,
        args: List<Expression>,
        function: (PropertyIdentifier, List<Any>) -> R
    ): R {
        // Only the command name of args[0] is used. Each element of the args[2] array is passed to
        // that command as its single argument.
        require(args.size == 3)
        val command = (args[0] as FunctionRef).command
        val predicateList = (args[2] as QArray).value.map { invokeCommand(lookups, command, listOf(it)) }
        val property = resolveStrings(lookups, args[1])
        return function(PropertyIdentifier(property), predicateList)
    }

    internal fun toEventIdentifier(lookups: Lookups, expression: Expression): String =
        when (expression) {
            is LongValue -> lookups.eventsLookup[expression.value.toInt()]
            is QStringValue -> expression.value
            else -> throw IllegalArgumentException("Not a string or int: $expression")
        }

    // Builds the state machine from the lookup: "su" and "te" entries are per-state values,
    // every other entry is a transition keyed by its first character.
    internal fun toFSMIdentifier(lookups: Lookups, expression: Expression): FsmIdentifier {
        if (expression !is LongValue) {
            throw IllegalArgumentException("Must be a reference (index), was: $expression")
        }
        // An out-of-range index throws IndexOutOfBoundsException, which parse does not catch.
        val states = lookups.fsmLookup[expression.value.toInt()].map { it.toList() }
        // Characters and targets stay index-aligned per state. Only the first character of each
        // transition key is kept.
        val (characters, targets) = states.map { state ->
            state.filter { it.first != "su" && it.first != "te" }
                .map { it.first.first() to it.second }
                .unzip()
        }.unzip()
        val suffixes = IntArray(states.size)
        val terminals = BooleanArray(states.size)
        for (i in states.indices) {
            // A state without "su" gets suffix 0.
            suffixes[i] = states[i].firstOrNull { it.first == "su" }?.second ?: 0
            // Only the presence of "te" matters; its value is ignored.
            terminals[i] = states[i].firstOrNull { it.first == "te" } != null
        }
        return FsmIdentifier(
            characters.map { it.toCharArray() }.toTypedArray(),
            targets.map { it.toIntArray() }.toTypedArray(),
            suffixes,
            terminals
        )
    }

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
        val index = (expression as LongValue).value.toInt()
        // A cached entry is never null, because a null parse throws before it is stored.
        val query = lookups.subexpressionsLookup.parsed[index] ?: run {
            val subexpressions = lookups.subexpressionsLookup
            // Only a function call or a bare function reference may be a subexpression.
            val parsed = when (val unparsed = subexpressions.unparsed[index]) {
                is FunctionRef -> toQuery(lookups, unparsed)
                is QJson.FunctionCall -> toQuery(lookups, unparsed)
                else -> throw IllegalArgumentException("Unexpected type in subexpression, got $unparsed")
            } ?: throw IllegalArgumentException("Unexpected null when parsing subexpression")
            // The result is stored before returning, so later references to this index reuse the
            // same object.
            subexpressions.parsed[index] = parsed
            parsed
        }
        return SubexpressionIdentifier(query, index)
    }

    fun invokeCommand(
        lookups: Lookups,
        name: String,
        args: List<Expression>
    ): Any =
        functions[name]?.invoke(lookups, name, args) ?: throw IllegalArgumentException(
            "Not implemented command \"$name\"")

    fun toQuery(lookups: Lookups, expression: Expression): Any?
    {
        // Integer literals become Double, so callers never see a Long from this method.
        return when (expression) {
            is JsonDouble -> return expression.value
            is NullValue -> null
            is LongValue -> expression.value.toDouble()
            is BooleanValue -> expression.value
            is QStringValue -> expression.value
            is QArray -> expression.value.map { toQuery(lookups, it) }
            is QJson.FunctionCall -> invokeCommand(lookups, expression.a, expression.b)
            is FunctionRef -> invokeCommand(lookups, expression.command, emptyList())
        }
    }

    fun parse(definitions: QueryDefinitions): Map<String, Query> {
        with(definitions) {
            // A missing e becomes an empty list and a missing h an empty subexpression table. The
            // cache is new for each parse call and shared by all its queries.
            val lookups = Lookups(
                b,
                c,
                d,
                e ?: emptyList(),
                h?.let { SubexpressionsLookup(h, mutableMapOf()) }
                    ?: SubexpressionsLookup(emptyList(), mutableMapOf())
            )
            // A definition whose build throws IllegalArgumentException is dropped from the result;
            // other exceptions propagate.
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
        fun resolveStrings(lookups: Lookups, expression: Expression): List<String> =
            when (expression) {
                is LongValue -> {
                    // This cast is unchecked, so non-string elements surface only when they are
                    // read.
                    lookups.propertiesLookup[expression.value.toInt()] as List<String>
                }
                is QArray -> {
                    // An empty array passes this check and yields an empty property list.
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
