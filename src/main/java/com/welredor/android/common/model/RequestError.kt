package com.welredor.android.common.model

/** An error the API answered with. */
data class RequestError(val code: Int?, val message: String?) {
    fun toPrintableString(): String = "code: $code, message: $message"
}
