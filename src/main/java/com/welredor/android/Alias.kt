package com.welredor.android

/**
 * An identity of the user under a name (e.g. "uid"). Lower priority values win when the server
 * resolves several aliases; expiry is in milliseconds since the epoch, null for none.
 */
data class Alias(val name: String, val value: String, val priority: Int?, val expiry: Long? = null) {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(name: String, value: String, priority: Int? = null, expiry: Long? = null): Alias =
            Alias(name, value, priority, expiry)
    }
}
