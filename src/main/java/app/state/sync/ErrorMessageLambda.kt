/*
 * Supplies a fixed error message string, built only when invoked.
 */
package app.state.sync

internal object ErrorMessageLambda : () -> String {

    override fun invoke(): String = "Error synchronising state"
}
