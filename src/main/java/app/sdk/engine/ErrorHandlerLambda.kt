/*
 * Handles a throwable in one of two modes chosen at construction, with arg1 and arg2 cast to
 * different types depending on the mode.
 */
package app.sdk.engine

import com.welredor.android.thirdparty.db.model.ThirdPartyDataUsageEntity
import app.sdk.logging.Logger
import retrofit2.HttpException
import thirdparty.ThirdPartyDataPublisher

internal class ErrorHandlerLambda(
    private val mode: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : Function1<Any?, Unit> {
    
    override fun invoke(input: Any?) {
        // Any input that is not a Throwable fails this cast with a ClassCastException.
        val throwable = input as Throwable
        
        when (mode) {
            // Mode 0 expects a Logger and a String tag, and prints the error through
            // printErrorFromException.
            0 -> printErrorFromException(throwable, arg1 as Logger, arg2 as String)
            else -> {
                // Every other mode expects a ThirdPartyDataPublisher and a usage entity, and
                // deletes that usage row only for an HttpException whose code passes
                // isClientError; other failures leave the row in place.
                if (throwable is HttpException && throwable.code().isClientError) {
                    (arg1 as ThirdPartyDataPublisher).dao.deleteUsage(arg2 as ThirdPartyDataUsageEntity)
                }
            }
        }
    }
}
