package app.media.tracking

import kotlin.jvm.internal.Lambda

/**
 * Builds a message for [name]: mode 0 gives the query error text, any other mode the name followed by a colon.
 */
internal class QueryErrorMessageLambda(private val name: String, private val mode: Int) : Lambda<String>(0), () -> String {
    /**
     * For example, name q1 gives Error processing query "q1" in mode 0 and q1: in any other mode.
     */
    override fun invoke() = when (mode) {
        0 -> "Error processing query \"$name\""
        else -> "$name:"
    }
}
