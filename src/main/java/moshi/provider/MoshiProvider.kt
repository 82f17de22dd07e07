/*
 * Builds a new default Moshi on every call. The declared type is () -> Any, so callers must cast.
 */
package moshi.provider

import com.squareup.moshi.Moshi

object MoshiProvider : () -> Any {
    override fun invoke(): Moshi {
        return Moshi.Builder().build()
    }
}
