/*
 * Builds the closures that query evaluation uses to test and aggregate events. Most public methods
 * take a property path, a literal or nested predicates and return a function. That function reads
 * its value through getProperty, which asks an Event2 directly and otherwise asks the source as a
 * PropertyResolver, then converts the value with asString, asNumber, asBoolean or asTime. Array
 * methods walk elements with arrayLength and arrayIndex. String-hash tests pass text through the
 * two injected byte functions. Methods ending in an underscore repeat their twin but take an
 * Event2.
 */
package app.query.functions

import app.json.Event2
import app.json.JsonSource as EventAggregator
import app.query.PropertyResolver
import app.query.interpret.BooleanValue
import app.query.interpret.DoubleCondition
import app.query.interpret.Literal
import app.query.interpret.LongValue
import app.query.interpret.NullValue
import app.query.interpret.QStringValue

/**
 * Every method that reads a value from anything other than an Event2 casts source to
 * PropertyResolver, so source must implement that interface or those calls throw
 * ClassCastException. byteTransform and bytesToString are used only by hash.
 */
internal class PredicateFactory(
    private val source: EventAggregator,
    private val byteTransform: (v: ByteArray) -> ByteArray,
    private val bytesToString: (v: ByteArray) -> String,
) {
    /**
     * This is the fixed path read by the one-argument eventTime, which backs timeLess, timeEqual,
     * timeBetween and the other time methods whose names have no underscore.
     */
    private val timePath = listOf("time")

    /**
     * This is a ready-made negation for callers that need a boolean mapping function instead of a
     * predicate.
     */
    val notBooleanId: (v: Boolean) -> Boolean = { !it }

    /**
     * This exposes the same lookup as getProperty to code outside the class, so both follow one
     * resolution rule.
     */
    internal fun resolveProperty(event: Any?, property: List<String>): Any? = getProperty(event, property)

    /**
     * A null event resolves to null, and every comparison below then treats the value as missing.
     */
    private fun getProperty(event: Any?, property: List<String>): Any? {
        return if (event is Event2) {
            event.getProperty(property)
        } else {
            event?.let { (source as PropertyResolver).getProperty(it, property) }
        }
    }

    // An empty array is checked against a missing element; a value that is no array never matches.
    internal fun arrayExists(value: Any?, predicate: (v: Any?) -> Boolean): Boolean {
        val resolver = source as PropertyResolver
        // arrayLength returning null marks a value that is not an array, and this exits before
        // arrayIndex can be reached with such a value.
        val length = value?.let { resolver.arrayLength(it) } ?: return false
        if (length == 0) {
            // For example, isEqual(NullValue) passed as the predicate makes an empty array match.
            return predicate(null)
        }
        for (index in 0 until length) {
            if (predicate(resolver.arrayIndex(value!!, index))) {
                return true
            }
        }
        return false
    }

    /**
     * This returns null for a value that is not an array, so arrayLength passes null to its result
     * callback rather than zero. Null elements are dropped before the predicate runs.
     */
    private fun arrayFilter(value: Any?, predicate: (v: Any?) -> Boolean): List<Any>? {
        val resolver = source as PropertyResolver
        val length = value?.let { resolver.arrayLength(it) } ?: return null
        val result = ArrayList<Any>(length)
        for (index in 0 until length) {
            val item = resolver.arrayIndex(value!!, index)
            if (item != null && predicate(item)) {
                result.add(item)
            }
        }
        return result
    }

    /**
     * This converts elements to Event2 so that the aggregates can read valueProperty from each
     * one. Elements that are null, or that asPropertyObject cannot turn into an object, are
     * skipped and never reach the filter.
     */
    private fun arrayObjectFilter(value: Any?, predicate: (v: Event2) -> Boolean): List<Event2>? {
        val resolver = source as PropertyResolver
        val length = value?.let { resolver.arrayLength(it) } ?: return null
        val result = ArrayList<Event2>(length)
        for (index in 0 until length) {
            val item = resolver.arrayIndex(value!!, index)
            if (item != null) {
                val obj = if (item is Event2) item else resolver.asPropertyObject(item)
                if (obj != null && predicate(obj)) {
                    result.add(obj)
                }
            }
        }
        return result
    }

    internal fun asBoolean(value: Any?): Boolean? {
        return value?.let { (source as PropertyResolver).asBoolean(it) }
    }

    /**
     * Numbers are widened to Double without a resolver call, so an Int 3 and a Double 3.0 compare
     * equal in the predicates below.
     */
    internal fun asNumber(value: Any?): Double? {
        return when (value) {
            is Number -> value.toDouble()
            null -> null
            else -> (source as PropertyResolver).asNumber(value)
        }
    }

    internal fun asString(value: Any?): String? {
        return value?.let { (source as PropertyResolver).asString(it) }
    }

    /**
     * The text is hashed once and looked up in a set built when the predicate was created, so the
     * cost of each element does not grow with the number of hashes.
     */
    private fun binaryStringArrayContainsRaw(text: String, hashes: Set<String>): Boolean {
        return hashes.contains(hash(text))
    }

    // Returns stopOn as soon as a filtered element gives stopOn, otherwise its negation;
    // a value that is no array gives false.
    private fun boolLoopFiltered(
        value: Any?,
        predicate: (v: Any?) -> Boolean,
        filter: (v: Any?) -> Boolean,
        stopOn: Boolean,
    ): Boolean {
        val resolver = source as PropertyResolver
        val length = value?.let { resolver.arrayLength(it) } ?: return false
        for (index in 0 until length) {
            val item = resolver.arrayIndex(value!!, index)
            // When arrayUnion passes true, the first element that passes the filter and satisfies
            // the predicate returns true. When arrayIntersection passes false, the first element
            // that passes the filter and fails the predicate returns false. An empty array
            // therefore gives false for union and true for intersection.
            if (item != null && filter(item) && predicate(item) == stopOn) {
                return stopOn
            }
        }
        return !stopOn
    }

    /**
     * The event's "time" value goes through the resolver's asTime, and a missing value or null
     * event gives null, which each time predicate treats as no match.
     */
    private fun eventTime(event: Any?): Long? {
        val time = if (event != null) getProperty(event, timePath) else null
        return time?.let { (source as PropertyResolver).asTime(it) }
    }

    /**
     * This does the same as the overload above but with a caller-chosen path, and it backs the
     * underscore time methods.
     */
    internal fun eventTime(property: List<String>, event: Any?): Long? {
        val time = if (event != null) getProperty(event, property) else null
        return time?.let { (source as PropertyResolver).asTime(it) }
    }

    /**
     * Both bounds are exclusive, so isBetween(10, 20) rejects 10 and 20 and accepts 15.
     */
    private fun <T : Comparable<T>> isBetween(lower: T, upper: T): (v: T) -> Boolean {
        return { v -> v > lower && v < upper }
    }

    /**
     * This builds a closure that filters the array at property into objects, reads valueProperty
     * from each and folds the numeric ones with operation, skipping non-numbers. A value that is
     * not an array yields result(null). An empty or fully filtered-out array yields
     * result(initial), so summing items whose values are 2, 3 and one missing gives 5.0.
     */
    private fun <V> arrayFold(
        property: List<String>,
        valueProperty: List<String>,
        filter: (v: Event2) -> Boolean,
        initial: Double,
        result: (v: Double?) -> V,
        operation: (acc: Double, v: Double) -> Double,
    ): (v: Event2) -> V {
        return { event ->
            val items = arrayObjectFilter(getProperty(event, property), filter)
            result(
                items?.fold(initial) { acc, item ->
                    asNumber(item.getProperty(valueProperty))?.let { operation(acc, it) } ?: acc
                }
            )
        }
    }

    fun <T> not(v: (v: T) -> Boolean): (v: T) -> Boolean {
        return { e -> !v(e) }
    }

    /**
     * This returns the stored dispatch function unchanged; Kotlin does not check the generic
     * parameter types of the function type at this cast.
     */
    fun ref(reference: PredicateRef): (v: Any?) -> Boolean {
        @Suppress("UNCHECKED_CAST")
        return reference.dispatch as (v: Any?) -> Boolean
    }

    /**
     * This runs the automaton over the lowercased input and stops at the first state whose output
     * flag is set. trans[q] lists the characters that leave state q, next[q][i] is the state
     * reached by the i-th of them, and failure[q] is the state to fall back to.
     */
    fun ahoCorasickSearch(fsm: FsmIdentifier, input: String): Boolean {
        val trans = fsm.trans
        // An automaton with no states accepts every input.
        if (trans.isEmpty()) {
            return true
        }
        val text = input.lowercase()
        var q0 = 0 // always start at the root state
        for (index in text.indices) {
            val ch = text[index]
            val q1list = trans[q0]
            var tr = q1list.indexOf(ch)

            // For example, if the current state has no edge for ch, the loop follows failure links
            // until a state has one or the root is reached. At the root with no edge the character
            // is consumed and the state stays 0.
            while (q0 > 0 && tr == -1) {
                q0 = fsm.failure[q0]
                tr = trans[q0].indexOf(ch)
            }
            if (tr != -1) {
                q0 = fsm.next[q0][tr]
                // Only the state just entered is checked, so whether a shorter pattern ending here
                // is reported depends on how output was filled when the automaton was built.
                if (fsm.output[q0]) {
                    return true // stop after first match
                }
            }
        }
        return false
    }

    fun <T> always(): (v: T) -> Boolean {
        return { true }
    }

    fun <T> andList(predicates: List<(v: T) -> Boolean>): (v: T) -> Boolean {
        return { e -> predicates.all { c -> c(e) } }
    }

    fun <T> orList(predicates: List<(v: T) -> Boolean>): (v: T) -> Boolean {
        return { e -> predicates.any { c -> c(e) } }
    }

    /**
     * Values are compared after conversion, so LongValue 3 equals a value of 3.0. A value that
     * cannot be converted gives null, which differs from any non-null literal, so a missing string
     * property counts as not equal.
     */
    fun isNotEqual(literal: Literal): (v: Any?) -> Boolean {
        return { value ->
            when (literal) {
                NullValue -> value != null
                is QStringValue -> asString(value) != literal.value
                is DoubleCondition -> asNumber(value) != literal.value
                is LongValue -> asNumber(value) != literal.value.toDouble()
                is BooleanValue -> asBoolean(value) != literal.value
            }
        }
    }

    fun isLess(limit: Double): (v: Any?) -> Boolean {
        return { value -> asNumber(value)?.let { it < limit } ?: false }
    }

    fun isLessEqual(limit: Double): (v: Any?) -> Boolean {
        return { value -> asNumber(value)?.let { it <= limit } ?: false }
    }

    fun timeLess(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event)?.let { it < number.toLong() } ?: false }
    }

    fun timeLessEqual(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event)?.let { it <= number.toLong() } ?: false }
    }

    /**
     * A missing time gives null, which never equals a Long, so this is false.
     */
    fun timeEqual(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event) == number.toLong() }
    }

    /**
     * Unlike isNotEqual, a missing time yields false here, not true.
     */
    fun timeNotEqual(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event)?.let { it != number.toLong() } ?: false }
    }

    fun timeGreaterEqual(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event)?.let { it >= number.toLong() } ?: false }
    }

    fun timeGreater(number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(event)?.let { it > number.toLong() } ?: false }
    }

    /**
     * The bounds are converted once when the predicate is built, not on each event.
     */
    fun timeBetween(start: Number, end: Number): (v: Any?) -> Boolean {
        val between = isBetween(start.toLong(), end.toLong())
        return { event -> eventTime(event)?.let(between) ?: false }
    }

    /**
     * The transformed bytes go through bytesToString and are cut to their first eight characters.
     * Stored hash values must use the same length and form, and an output shorter than eight
     * characters makes substring throw.
     */
    fun hash(text: String): String {
        val bytes = byteTransform(text.toByteArray())
        return bytesToString(bytes).substring(0, 8)
    }

    fun propertyEqual(property: List<String>, literal: Literal): (v: Any?) -> Boolean {
        val matches = isEqual(literal)
        return { event -> matches(getProperty(event, property)) }
    }

    fun propertyEqualLitRef(property: List<String>, text: String): (v: Any?) -> Boolean {
        val matches: (v: Any?) -> Boolean = { value -> asString(value) == text }
        return { event -> matches(getProperty(event, property)) }
    }

    /**
     * A missing or non-string property gives false. binaryStringNotEquals likewise gives false in
     * that case, so the two are not exact complements.
     */
    fun binaryStringEquals(property: List<String>, hashValue: String): (v: Any?) -> Boolean {
        return { event -> asString(getProperty(event, property))?.let { hash(it) == hashValue } ?: false }
    }

    fun binaryStringNotEquals(property: List<String>, hashValue: String): (v: Any?) -> Boolean {
        return { event -> asString(getProperty(event, property))?.let { hash(it) != hashValue } ?: false }
    }

    fun binaryStringArrayContains(property: List<String>, hashes: List<String>): (v: Any?) -> Boolean {
        // The list is turned into a set once here so that each event lookup is a set probe.
        val hashSet = hashes.toSet()
        return { event ->
            arrayExists(getProperty(event, property)) { item ->
                asString(item)?.let { binaryStringArrayContainsRaw(it, hashSet) } ?: false
            }
        }
    }

    /**
     * The automaton runs only on values that asString can convert; anything else does not match.
     */
    fun propertyAhoCorasickSearch(property: List<String>, fsm: FsmIdentifier): (v: Any?) -> Boolean {
        return { event -> asString(getProperty(event, property))?.let { ahoCorasickSearch(fsm, it) } ?: false }
    }

    fun isSubstring(text: String): (v: Any?) -> Boolean {
        return { value -> asString(value)?.contains(text) ?: false }
    }

    fun propertySubString(property: List<String>, text: String): (v: Any?) -> Boolean {
        val matches: (v: Any?) -> Boolean = { value -> asString(value)?.contains(text) ?: false }
        return { event -> matches(getProperty(event, property)) }
    }

    /**
     * This keeps propertySubString's logic but takes an Event2, as do the other underscore twins
     * below.
     */
    fun propertySubString_(property: List<String>, text: String): (v: Event2) -> Boolean {
        return { event -> asString(getProperty(event, property))?.contains(text) ?: false }
    }

    fun propertyLess(property: List<String>, number: Number): (v: Any?) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it < limit } ?: false }
    }

    fun propertyLessEqual(property: List<String>, number: Number): (v: Any?) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it <= limit } ?: false }
    }

    fun propertyGreaterEqual(property: List<String>, number: Number): (v: Any?) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it >= limit } ?: false }
    }

    fun propertyGreater(property: List<String>, number: Number): (v: Any?) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it > limit } ?: false }
    }

    fun propertyLess_(property: List<String>, number: Number): (v: Event2) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it < limit } ?: false }
    }

    fun propertyLessEqual_(property: List<String>, number: Number): (v: Event2) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it <= limit } ?: false }
    }

    fun propertyGreaterEqual_(property: List<String>, number: Number): (v: Event2) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it >= limit } ?: false }
    }

    fun propertyGreater_(property: List<String>, number: Number): (v: Event2) -> Boolean {
        val limit = number.toDouble()
        return { event -> asNumber(getProperty(event, property))?.let { it > limit } ?: false }
    }

    fun isGreater(limit: Double): (v: Any?) -> Boolean {
        return { value -> asNumber(value)?.let { it > limit } ?: false }
    }

    fun isGreaterEqual(limit: Double): (v: Any?) -> Boolean {
        return { value -> asNumber(value)?.let { it >= limit } ?: false }
    }

    /**
     * This mirrors isNotEqual: NullValue matches only a null value, and the other literals compare
     * after conversion to the literal's type.
     */
    fun isEqual(literal: Literal): (v: Any?) -> Boolean {
        return { value ->
            when (literal) {
                NullValue -> value == null
                is QStringValue -> asString(value) == literal.value
                is DoubleCondition -> asNumber(value) == literal.value
                is LongValue -> asNumber(value) == literal.value.toDouble()
                is BooleanValue -> asBoolean(value) == literal.value
            }
        }
    }

    fun isEqualLitRef(text: String): (v: Any?) -> Boolean {
        return { value -> asString(value) == text }
    }

    fun isNotEqualLitRef(text: String): (v: Any?) -> Boolean {
        return { value -> asString(value) != text }
    }

    fun propertyEqualLitRef_(property: List<String>, text: String): (v: Event2) -> Boolean {
        return { event -> asString(getProperty(event, property)) == text }
    }

    fun propertyNotEqualLitRef(property: List<String>, text: String): (v: Any?) -> Boolean {
        val matches: (v: Any?) -> Boolean = { value -> asString(value) != text }
        return { event -> matches(getProperty(event, property)) }
    }

    fun propertyNotEqualLitRef_(property: List<String>, text: String): (v: Event2) -> Boolean {
        return { event -> asString(getProperty(event, property)) != text }
    }

    fun propertyEqual_(property: List<String>, literal: Literal): (v: Event2) -> Boolean {
        val matches = isEqual(literal)
        return { event -> matches(getProperty(event, property)) }
    }

    /**
     * Because this negates propertyEqual, a missing property counts as not equal for any non-null
     * literal.
     */
    fun propertyNotEqual(property: List<String>, literal: Literal): (v: Any?) -> Boolean {
        return not(propertyEqual(property, literal))
    }

    fun propertyNotEqual_(property: List<String>, literal: Literal): (v: Event2) -> Boolean {
        return not(propertyEqual_(property, literal))
    }

    fun propertyContainsLitRef_(property: List<String>, text: String): (v: Event2) -> Boolean {
        return { event -> arrayExists(getProperty(event, property)) { item -> asString(item) == text } }
    }

    /**
     * Each array element is compared with isEqual, and an empty array is tested as one null
     * element.
     */
    fun propertyContains_(property: List<String>, literal: Literal): (v: Event2) -> Boolean {
        val matches = isEqual(literal)
        return { event -> arrayExists(getProperty(event, property), matches) }
    }

    /**
     * Like timeEqual, a missing value at property gives false.
     */
    fun timeEqual_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event) == number.toLong() }
    }

    fun timeNotEqual_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event)?.let { it != number.toLong() } ?: false }
    }

    fun timeGreaterEqual_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event)?.let { it >= number.toLong() } ?: false }
    }

    fun timeGreater_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event)?.let { it > number.toLong() } ?: false }
    }

    fun timeLess_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event)?.let { it < number.toLong() } ?: false }
    }

    fun timeLessEqual_(property: List<String>, number: Number): (v: Any?) -> Boolean {
        return { event -> eventTime(property, event)?.let { it <= number.toLong() } ?: false }
    }

    fun propertyAhoCorasickSearch_(property: List<String>, fsm: FsmIdentifier): (v: Event2) -> Boolean {
        return { event ->
            // check the Aho-Corasick FSM
            asString(getProperty(event, property))?.let { ahoCorasickSearch(fsm, it) } ?: false
        }
    }

    fun <T> id(): (v: T) -> T {
        return { e -> e }
    }

    /**
     * The callback receives the number of non-null elements that pass the filter, or null when the
     * property is not an array.
     */
    fun <U> arrayLength(
        property: List<String>,
        result: (v: Int?) -> U,
        filter: (v: Any?) -> Boolean = always(),
    ): (v: Event2) -> U {
        return { event -> result(arrayFilter(getProperty(event, property), filter)?.size) }
    }

    fun <V> arrayMin(
        property: List<String>,
        valueProperty: List<String>,
        result: (v: Double?) -> V,
        filter: (v: Event2) -> Boolean = always(),
    ): (v: Event2) -> V {
        // The fold starts at positive infinity, so an array with no numeric values reports
        // infinity instead of null.
        return arrayFold(property, valueProperty, filter, Double.POSITIVE_INFINITY, result) { acc, v -> minOf(acc, v) }
    }

    fun <V> arrayMax(
        property: List<String>,
        valueProperty: List<String>,
        result: (v: Double?) -> V,
        filter: (v: Event2) -> Boolean = always(),
    ): (v: Event2) -> V {
        // The fold starts at negative infinity, so an array with no numeric values reports
        // negative infinity.
        return arrayFold(property, valueProperty, filter, Double.NEGATIVE_INFINITY, result) { acc, v -> maxOf(acc, v) }
    }

    fun <V> arraySum(
        property: List<String>,
        valueProperty: List<String>,
        result: (v: Double?) -> V,
        filter: (v: Event2) -> Boolean = always(),
    ): (v: Event2) -> V {
        return arrayFold(property, valueProperty, filter, 0.0, result) { acc, v -> acc + v }
    }

    fun <V> arrayProduct(
        property: List<String>,
        valueProperty: List<String>,
        result: (v: Double?) -> V,
        filter: (v: Event2) -> Boolean = always(),
    ): (v: Event2) -> V {
        // The fold starts at 1.0, so an array with no numeric values reports 1.0.
        return arrayFold(property, valueProperty, filter, 1.0, result) { acc, v -> acc * v }
    }

    fun <V> arrayMean(
        property: List<String>,
        valueProperty: List<String>,
        result: (v: Double?) -> V,
        filter: (v: Event2) -> Boolean = always(),
    ): (v: Event2) -> V {
        return { event ->
            val items = arrayObjectFilter(getProperty(event, property), filter)
            // Kotlin's average of an empty list is NaN, so an array with no numeric values yields
            // NaN, while a value that is not an array yields null.
            result(items?.mapNotNull { item -> asNumber(item.getProperty(valueProperty)) }?.average())
        }
    }

    /**
     * The property is read once and shared across predicates. An empty predicate list gives false
     * here and true in allPredicates.
     */
    fun anyPredicate(
        property: List<String>,
        predicates: List<(v: Any?) -> Boolean>,
    ): (v: Event2) -> Boolean {
        return { event ->
            val value = event.getProperty(property)
            predicates.any { predicate -> predicate(value) }
        }
    }

    fun allPredicates(
        property: List<String>,
        predicates: List<(v: Any?) -> Boolean>,
    ): (v: Event2) -> Boolean {
        return { event ->
            val value = event.getProperty(property)
            predicates.all { predicate -> predicate(value) }
        }
    }

    fun arrayContains_(property: List<String>, literal: Literal): (v: Any?) -> Boolean {
        val matches: (v: Any?) -> Boolean = when (literal) {
            // A NullValue literal is rejected when the predicate is built, before any event is
            // evaluated.
            NullValue -> throw IllegalArgumentException("invalid property type when comparing properties [$literal]")
            else -> isEqual(literal)
        }
        return { event -> arrayExists(getProperty(event, property), matches) }
    }

    /**
     * A missing or non-array property makes arrayExists false, so the negation reports true.
     */
    fun binaryStringArrayNotContains_(property: List<String>, hashes: List<String>): (v: Event2) -> Boolean {
        val hashSet = hashes.toSet()
        return { event ->
            !arrayExists(getProperty(event, property)) { item ->
                asString(item)?.let { binaryStringArrayContainsRaw(it, hashSet) } ?: false
            }
        }
    }

    fun binaryStringArrayNotContains(property: List<String>, hashes: List<String>): (v: Any?) -> Boolean {
        val hashSet = hashes.toSet()
        return { event ->
            !arrayExists(getProperty(event, property)) { item ->
                asString(item)?.let { binaryStringArrayContainsRaw(it, hashSet) } ?: false
            }
        }
    }

    fun binaryStringArrayContains_(property: List<String>, hashes: List<String>): (v: Event2) -> Boolean {
        val hashSet = hashes.toSet()
        return { event ->
            arrayExists(getProperty(event, property)) { item ->
                asString(item)?.let { binaryStringArrayContainsRaw(it, hashSet) } ?: false
            }
        }
    }

    /**
     * This is true when any element that passes the filter satisfies predicate.
     */
    fun arrayUnion(
        property: List<String>,
        predicate: (v: Any?) -> Boolean,
        filter: (v: Any?) -> Boolean = always(),
    ): (v: Any?) -> Boolean {
        return { event -> boolLoopFiltered(getProperty(event, property), predicate, filter, true) }
    }

    /**
     * This is true when every element that passes the filter satisfies predicate, including an
     * array with no such elements.
     */
    fun arrayIntersection(
        property: List<String>,
        predicate: (v: Any?) -> Boolean,
        filter: (v: Any?) -> Boolean = always(),
    ): (v: Any?) -> Boolean {
        return { event -> boolLoopFiltered(getProperty(event, property), predicate, filter, false) }
    }

    fun arrayContainsLitRef_(property: List<String>, text: String): (v: Any?) -> Boolean {
        return { event -> arrayExists(getProperty(event, property)) { item -> asString(item) == text } }
    }

    fun arrayContainsLitRef(text: String): (v: Any?) -> Boolean {
        return { value -> arrayExists(value) { item -> asString(item) == text } }
    }

    /**
     * The matcher is chosen from the runtime type of value when the predicate is built. Numbers
     * compare as Double, and any type other than String, Number or Boolean throws
     * IllegalArgumentException.
     */
    fun <T> arrayContains(value: T): (v: Any?) -> Boolean {
        val matches: (v: Any?) -> Boolean = when (value) {
            is String -> ({ item: Any? -> asString(item) == value })
            is Number -> ({ item: Any? -> asNumber(item) == value.toDouble() })
            is Boolean -> ({ item: Any? -> asBoolean(item) == value })
            else -> throw IllegalArgumentException("invalid property type $value")
        }
        return { array -> arrayExists(array, matches) }
    }
}
