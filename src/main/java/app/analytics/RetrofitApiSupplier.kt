/*
 * Builds a StateSyncManager whose fetch calls a Retrofit ScriptApi made from the owner's CDN
 * builder, with script and error-logging callbacks bound to the owner.
 */
package app.analytics

import app.engine.rx.StateSyncManager
import com.welredor.android.engine.api.ScriptApi
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class RetrofitApiSupplier(val owner: SdkCore) : () -> StateSyncManager {
    override fun invoke(): StateSyncManager {
        // The scalars converter lets Retrofit deliver the state sync response as a plain string
        // rather than a parsed object.
        val retrofit = owner.cdnRetrofitBuilder.addConverterFactory(ScalarsConverterFactory.create()).build()
        val scriptCallback = ScriptCallback(owner)
        val errorLoggingDelegate = ErrorLoggingDelegate(owner)
        val api = retrofit.create(ScriptApi::class.java)
        // The API method goes in as a function reference, so StateSyncManager decides when and how
        // often the JSON is fetched.
        return StateSyncManager(owner.workspaceId, scriptCallback, owner.configProvider, errorLoggingDelegate, api::getNativeStateSyncJson)
    }
}
