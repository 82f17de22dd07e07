/*
 * Builds the message for a 4xx reply, naming the resource and HTTP code each time it is invoked.
 */
package app.sdk.engine

internal class ClientErrorMessage(

        private val resourceName: String, @JvmField
        val httpCode: Int

) : () -> String {

    override operator fun invoke() =

        "Error ${resourceName} - please check that your workspace id & API key is correct, or contact customer support (Http error: ${httpCode})"

}
