/*
 * A string Literal held in an inline value class whose text form reads QString(value=...).
 */
package app.query.interpret

@JvmInline
value class QStringValue(val value: String) : Literal {
    override fun toString(): String = "QString(value=$value)"
}
