/*
 * Turns JSON text, bytes or a parsed element into a CRDTState tree. Each text entry point except
 * userStateFromStringOrThrow parses to a JsonElement and calls toCRDTState. toCRDTState flattens
 * nested arrays into one list of leaves and picks a shape from the leaf count and the kinds of the
 * first leaves. Object values recurse back through toCRDTState, while delete conditions and
 * payload leaves are routed by JSON kind to handler objects. parseOperators decodes operator
 * strings and, through isOperatorSpec, decides whether a leaf is an operator prefix.
 */
package app.crdt.codec

import com.welredor.queryengine.state.CRDTState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlin.math.pow

/**
 * Parses JSON into a [CRDTState] tree.
 */
object CRDTStateParser {

    @JvmStatic
    fun fromStringOrThrow(text: String): CRDTState {
        val element = Json.parseToJsonElement(text)
        return toCRDTState(element)
    }

    @JvmStatic
    fun fromJsonElementOrThrow(element: JsonElement): CRDTState =
        toCRDTState(element)

    /**
     * Decodes two nested string-keyed map levels with kotlinx serializers and each inner value
     * with CRDTStateSerializer, not by calling toCRDTState directly.
     */
    @JvmStatic
    fun userStateFromStringOrThrow(text: String): Map<String, Map<String, CRDTState>> =
        Json.decodeFromString(
            MapSerializer(String.serializer(), MapSerializer(String.serializer(), CRDTStateSerializer)),
            text,
        )

    /**
     * decodeToString reads UTF-8 and replaces malformed byte sequences instead of failing.
     */
    fun fromBytes(bytes: ByteArray): Result<CRDTState> =
        fromString(bytes.decodeToString())

    /**
     * Only SerializationException becomes a failure; other exceptions thrown while building the
     * tree still propagate.
     */
    fun fromString(text: String): Result<CRDTState> = try {
        val element = Json.parseToJsonElement(text)
        Result.success(toCRDTState(element))
    } catch (e: SerializationException) {
        Result.failure(e)
    }

    // ---------------------------------------------------------------------
    // Top-level state
    // ---------------------------------------------------------------------

    @JvmStatic
    fun toCRDTState(element: JsonElement): CRDTState {
        if (element is JsonNull) return CRDTState(Absent)
        // Nesting is discarded: [["u2", null], {}] and ["u2", null, {}] give the same three
        // leaves, and a non-array element becomes a one-leaf list.
        val all = flatten(element)
        // An empty array, or one holding only empty arrays, has no leaves and is treated like
        // null.
        if (all.isEmpty()) return CRDTState(Absent)
        // Branch order matters: an operator prefix followed by one object becomes user states,
        // while ["p", 1, 2] falls to the later operator-prefix case. Group commands and operator
        // specs never overlap, because u, x and w are not operator characters.
        return when {
            // Four leaves are operators, group command, delete condition and group map, e.g.
            // ["pm", "x3", null, {...}].
            all.size == 4 &&
                    isOperatorSpec(all[0]) &&
                    isGroupCommand(all[1]) &&
                    all[3] is JsonObject -> {
                // isOperatorSpec has just decoded all[0] successfully, so this second decode
                // yields a non-empty list.
                val commandList = (all[0] as? JsonPrimitive)?.contentOrNull
                    ?.let { parseOperators(it) }
                    ?.let { PrimitiveCommands(it) }
                    ?.commands
                val operation = all[1].jsonPrimitive.content
                val deleteCondition = all[2]
                val groupMap = all[3] as JsonObject
                val payload = parseGroupWithDC(deleteCondition, commandList, operation, groupMap)
                CRDTState(payload)
            }
            // Three leaves without operators, e.g. ["u5", "a", {...}]; the commands are null.
            all.size == 3 && isGroupCommand(all[0]) && all[2] is JsonObject -> {
                val op = all[0].jsonPrimitive.content
                val deleteCondition = all[1]
                val groupMap = all[2] as JsonObject
                val payload = parseGroupSimple(deleteCondition, null, op, groupMap)
                CRDTState(payload)
            }
            // A lone object, or an array holding only one object, is a map of user states with no
            // commands.
            all.size == 1 && all[0] is JsonObject -> {
                val userStates = parseUserStates(all[0] as JsonObject)
                CRDTState(Value(StateNode(null, userStates)))
            }
            all.size == 2 && isOperatorSpec(all[0]) && all[1] is JsonObject -> {
                val cmds = (all[0] as? JsonPrimitive)?.contentOrNull?.let { parseOperators(it)?.let { c -> PrimitiveCommands(c) } }?.commands
                val userStates = all[1] as JsonObject
                val payload = parseUserStates(userStates)
                CRDTState(Value(StateNode(cmds, payload)))
            }
            // A primitive ops prefix followed by a payload list.
            all.size > 1 && isOperatorSpec(all[0]) -> {
                // Any other operator-prefixed list, e.g. ["p", 1, "a"]; the remaining leaves
                // become payload entries in order.
                val commands = (all[0] as? JsonPrimitive)?.contentOrNull?.let { parseOperators(it)?.let { c -> PrimitiveCommands(c) } }?.commands
                val payload = parsePayloadList(all.drop(1))
                CRDTState(Value(StateNode(commands, payload)))
            }
            else -> CRDTState(Value(StateNode(null, parsePayloadList(all))))
        }
    }

    // ---------------------------------------------------------------------
    // Group parsing
    // ---------------------------------------------------------------------

    /**
     * Builds a group node from a group command: `w` (windowed), `uN` (unique limit N)
     * or `xN` (count limit N); the limit defaults to 1.
     */
    internal fun parseGroup(
        deleteCondition: Any?,
        commands: List<Op>?,
        operation: String,
        data: JsonObject,
        factory: GroupPayloadFactory,
    ): StateNode {
        val chars = operation.toList()
        val kind = chars.first()
        val digits = chars.drop(1)
        var limit = 1
        if (digits.isNotEmpty()) {
            // Digits are joined and parsed as an Int, so "x12" gives 12; a run past Int range
            // throws NumberFormatException.
            limit = digits.joinToString("").toInt()
        }
        // Only a lone "w" is windowed; "w3" reaches the last branch and is rejected because its
        // kind is not 'x'.
        return if (kind == 'w' && digits.isEmpty()) {
            StateNode(commands, factory.windowed(deleteCondition, data))
        } else if (kind == 'u') {
            StateNode(commands, factory.uniqueLimit(limit, deleteCondition, data))
        } else {
            if (kind != 'x') {
                throw IllegalArgumentException("invalid group command")
            }
            StateNode(commands, factory.countLimit(limit, deleteCondition, data))
        }
    }

    /**
     * Routes the delete condition by JSON kind: null, string and number go to handlers holding
     * commands, operation and data; arrays and objects go to BadCutoffFn and BadCutoffToJson.
     */
    private fun parseGroupWithDC(
        deleteCondition: JsonElement,
        commands: List<Op>?,
        operation: String,
        data: JsonObject,
    ): CRDTValue<StateNode> = dispatchOnKind(
        deleteCondition,
        onNull = GroupParser(commands, operation, data),
        onString = ParseOrDeleteFn(commands, operation, data),
        onNumber = GroupParserFromValue(commands, operation, data),
        onArray = BadCutoffFn,
        onObject = BadCutoffToJson,
    ) as CRDTValue<StateNode>

    private fun parseGroupSimple(
        deleteCondition: JsonElement,
        commands: List<Op>?,
        operation: String,
        data: JsonObject,
    ): CRDTValue<StateNode> = dispatchOnKind(
        deleteCondition,
        onNull = GroupParser(commands, operation, data),
        onString = ParseOrDeleteFn(commands, operation, data),
        onNumber = GroupParserFromValue(commands, operation, data),
        onArray = BadCutoffFn,
        onObject = BadCutoffToJson,
    ) as CRDTValue<StateNode>

    // ---------------------------------------------------------------------
    // User states
    // ---------------------------------------------------------------------

    private fun parseUserStates(obj: JsonObject): StringGroup {
        val map = HashMap<String, CRDTState>(obj.size, 1f)
        for ((k, v) in obj) {
            // Recursion applies the same shape rules to each value as at the top level.
            map[k] = toCRDTState(v)
        }
        return StringGroup(Unbounded(map))
    }

    // ---------------------------------------------------------------------
    // Payloads
    // ---------------------------------------------------------------------

    private fun parsePayloadList(elements: List<JsonElement>): ListPayload {
        // Leaves are converted one at a time by JSON kind, keeping their order; non-string
        // primitives go through parseNum first.
        val results = ArrayList<CRDTValue<*>>(elements.size)
        for (e in elements) {
            results.add(
                dispatchOnKind(
                    e,
                    onNull = NullPayloadFn,
                    onString = StringPayloadFn,
                    onNumber = KeyToWrapper,
                    onArray = ArrayPayloadFn,
                    onObject = ObjectPayloadFn,
                ) as CRDTValue<*>
            )
        }
        return ListPayload(results)
    }

    // ---------------------------------------------------------------------
    // Array flattening
    // ---------------------------------------------------------------------

    private fun flatten(element: JsonElement): List<JsonElement> {
        if (element is JsonArray) {
            val out = ArrayList<JsonElement>(countLeaves(element))
            flattenInto(out, element)
            return out
        }
        return listOf(element)
    }

    private fun countLeaves(element: JsonElement): Int {
        if (element !is JsonArray) return 1
        var sum = 0
        for (i in 0 until element.size) sum += countLeaves(element[i])
        return sum
    }

    private fun flattenInto(list: ArrayList<JsonElement>, element: JsonElement) {
        if (element is JsonArray) {
            for (i in 0 until element.size) flattenInto(list, element[i])
        } else {
            list.add(element)
        }
    }

    // ---------------------------------------------------------------------
    // Operators
    // ---------------------------------------------------------------------

    private fun dispatchOnKind(
        element: JsonElement,
        onNull: () -> Any?,
        onString: (String) -> Any?,
        onNumber: (Numeric) -> Any?,
        onArray: (JsonArray) -> Any?,
        onObject: (JsonObject) -> Any?,
    ): Any? = when (element) {
        is JsonNull    -> onNull()
        is JsonObject  -> onObject(element)
        is JsonArray   -> onArray(element)
        is JsonPrimitive -> if (element.isString) onString(element.content) else onNumber(parseNum(element.content))
    }

    /**
     * Accepts "w", or 'u' or 'x' followed by zero or more digits: "u" and "x10" pass, while "w2",
     * "u1a" and "" fail.
     */
    private fun isGroupCommand(element: JsonElement): Boolean {
        val p = element as? JsonPrimitive ?: return false
        if (!p.isString) return false
        val s = p.content
        if (s.isEmpty()) return false
        if (s == "w") return true
        val prefix = s[0]
        return when (prefix) {
            'u', 'x' -> s.substring(1).all { it.isDigit() }
            else -> false
        }
    }

    /**
     * True only when parseOperators returns a non-empty list, so "w" and "u2" are rejected.
     */
    private fun isOperatorSpec(element: JsonElement): Boolean {
        val p = element as? JsonPrimitive ?: return false
        if (!p.isString) return false
        return parseOperators(p.content) != null
    }

    /**
     * Decode a primitive-command string.
     *
     * - `p` -> add, `m` -> mul, `n` -> min, `v` -> max
     * - a digit right after an operator sets that operator's value
     * - `b` followed by a number gives the bound of the next `p` or `m`
     *
     * Returns null for an unknown character or an empty result.
     */
    private fun parseOperators(text: String): List<Op>? {
        // Worked example: "b10pm" gives [Add(bound 10), Mul()], "p3" gives an Add with value 3,
        // and "p12" returns null because only one digit may follow an operator.
        val res = ArrayList<Op>(text.length)
        var acceptNum = false
        var acceptBound = false
        var currentNum: Numeric? = null
        var depth = 0
        for (i in text.indices) {
            val c = text[i]
            // acceptBound is true only straight after an operator was added, so res is non-empty
            // when its last element is replaced.
            if (c.isDigit() && acceptBound) {
                val last = res.removeLast().withValue(c.digitToInt())
                res.add(last)
                acceptBound = false
                continue
            }
            // A dot while reading an integer bound switches to fractional digits and restarts
            // depth for their place values.
            if (c == '.' && currentNum is NInt) {
                currentNum = currentNum.toFloat()
                depth = 0
                continue
            }
            // Integer digits shift left, so 1 then 0 gives 10; after a dot each digit adds
            // d/10^(depth+1), so 5 then 7 after "2." gives 2.57.
            if (c.isDigit() && acceptNum) {
                val n = currentNum
                when (n) {
                    is NInt -> currentNum = NInt(n.number * 10 + c.digitToInt())
                    is NFloat -> currentNum = NFloat(n.number + c.digitToInt() / 10.0.pow(depth + 1))
                    else -> currentNum = NInt(c.digitToInt().toLong())
                }
                depth++
                continue
            }
            // Set before the 'b' check, which clears it, so only a character that yields an
            // operator lets one following digit act as that operator's value.
            acceptBound = true
            if (c == 'b') {
                // start of a bound number
                acceptNum = true
                acceptBound = false
                currentNum = null
                depth = 0
                continue
            }
            when (c) {
                'p' -> res.add(Add(bound = currentNum))
                'm' -> res.add(Mul(bound = currentNum))
                'n' -> res.add(Min())
                'v' -> res.add(Max())
                else -> return null
            }
            // A pending bound serves only the very next operator: "b5pm" bounds the Add but not
            // the Mul, and "b5n" discards the 5.
            acceptNum = false
            currentNum = null
        }
        // A string whose characters are all accepted but yield no operator, such as "" or "b5",
        // decodes to null.
        return if (res.isEmpty()) null else res
    }

    @JvmStatic
    fun parseNum(s: String): Numeric = s.toLongOrNull()?.let(::NInt) ?: NFloat(s.toDouble())
}
