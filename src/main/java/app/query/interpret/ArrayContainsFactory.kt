/*
 * Builds a string-array containment predicate from exactly two arguments: a property path resolved
 * from the first, and a list of strings evaluated from the second.
 */
package app.query.interpret


internal class ArrayContainsFactory(
    private val interpreter: Interpreter
) : Function3<
    Lookups,
    String,
    List<Expression>,
    Any
    > {

    override fun invoke(
        lookups: Lookups,
        name: String,
        arguments: List<Expression>
    ): Any {

        require(arguments.size == 2)

        val path = Interpreter.resolveStrings(lookups, arguments[0])
        // The cast to List<String> is unchecked, so a list holding non-strings passes here and
        // fails only when an element is read.
        val values = interpreter.evaluate(lookups, arguments[1]) as List<String>

        return interpreter.predicates.binaryStringArrayContains(path, values)
    }
}
