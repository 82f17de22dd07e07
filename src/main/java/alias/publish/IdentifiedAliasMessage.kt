package alias.publish

import com.welredor.android.identify.api.model.IdentifyResponse

internal class IdentifiedAliasMessage(private val response: IdentifyResponse) : () -> Any {
    /**
     * Message text is built on invocation from the response's user id.
     */
    override fun invoke(): Any {
        return "Identified alias: ${response.userId}"
    }
}
