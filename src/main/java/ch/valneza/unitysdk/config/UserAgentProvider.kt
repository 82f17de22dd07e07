/*
 * Supplies the user agent string; the return type is non-null.
 */
package ch.valneza.unitysdk.config

interface UserAgentProvider {
    fun getUserAgent(): String
}
