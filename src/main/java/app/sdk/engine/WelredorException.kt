/*
 * Throwable carrying the HTTP code and parsed RequestError of a failed request.
 */
package app.sdk.engine

import com.welredor.android.common.model.RequestError

class WelredorException(
    val code: Int,
    val error: RequestError
) : Throwable() {

    override fun getLocalizedMessage(): String =
        "Welredor error - code: $code, error: $error"
}
