package app.sdk.core

import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/** The SDK's current remote configuration, as a stream that replays the latest value. */
interface ConfigProvider {
    fun getConfiguration(): Observable<SdkConfiguration>
    val configurationFlow: Flow<SdkConfiguration>
    fun clearConfig()
}
