package app.query.interpret

/**
 * A node of a query definition as the project's JSON holds it (see [QJsonSerializer]): a literal,
 * an array, a function reference or a function call.
 */
interface Expression

/** A literal value of a query definition. */
sealed interface Literal : Expression

data class LongValue(val value: Long) : Literal

data class BooleanValue(val value: Boolean) : Literal

data class DoubleCondition(val value: Double) : Literal

object NullValue : Literal {
    override fun toString(): String = "NullValue"
}

/** An array of expressions. */
data class QArray(val value: List<Expression>) : Expression

/** A command named without arguments, {"r": command}. */
data class FunctionRef(val command: String) : Expression

/** The double literal as the interpreter names it. */
typealias JsonDouble = DoubleCondition
