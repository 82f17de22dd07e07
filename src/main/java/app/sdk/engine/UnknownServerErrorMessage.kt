/*
 * Builds the message for an HTTP status outside 4xx and 5xx, with its code.
 */
package app.sdk.engine

internal class UnknownServerErrorMessage(

    private val resourceName: String, @JvmField
    val httpCode: Int

) : () -> String {

    override operator fun invoke() =

        "Error ${resourceName} - unknown server error (Http error: ${httpCode})"

}
