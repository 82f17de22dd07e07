/*
 * Stores optional LookalikeData under "lookalikeData", passing its class straight to
 * typedRepository because the type has no generic parameters.
 */
package app.sdk.engine

import com.welredor.android.engine.model.LookalikeData

internal object LookalikeDataRepository : StorageKey<LookalikeData?>("lookalikeData") {
    fun repository(factory: EngineImpl): StoredValue<LookalikeData?> {
        return typedRepository(factory, LookalikeData::class.java)
    }
}
