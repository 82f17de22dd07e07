/*
 * Defers applying function to input until invoked, then returns the resulting string.
 */
package app.sdk.engine

internal class StringFunctionThunk(private val input: Any?, private val function: (Any?) -> String) :

    () -> String {

    override operator fun invoke(): String {

        return function(input)

    }

}
