/*
 * Builds the message for a 5xx reply from the resource name and HTTP code.
 */
package app.sdk.engine

internal class ServerErrorMessage(

    private val resourceName: String, @JvmField
    val httpCode: Int

) : () -> String {

    override operator fun invoke() =

        "Error ${resourceName} - server error (Http error: ${httpCode})"

}
