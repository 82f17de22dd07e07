/*
 * Builds the message for a request whose servers could not be reached.
 */
package app.sdk.engine

internal class UnreachableServerMessage(private val resourceName: String) : () -> String {

    override operator fun invoke() = "Error $resourceName - unable to reach servers"

}
