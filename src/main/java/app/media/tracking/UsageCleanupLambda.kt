package app.media.tracking

import android.database.sqlite.SQLiteBlobTooBigException
import com.welredor.android.internal.Method
import thirdparty.ThirdPartyDataPublisher

/**
 * Kind 0 hands the received list to a [Method]; any other kind clears all stored
 * usages when the received error is a [SQLiteBlobTooBigException].
 */
class UsageCleanupLambda(
    private val target: Any,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (target as Method<Any?>).invoke(value as List<*>)
            kotlin.Unit
        }
        else -> {
            // Only a SQLiteBlobTooBigException deletes all usages; any other value, including
            // null, is ignored.
            if (value is SQLiteBlobTooBigException) {
                (target as ThirdPartyDataPublisher).dao.deleteAllUsages()
            }
            kotlin.Unit
        }
    }
}
