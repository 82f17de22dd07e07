package app.sdk.engine

import app.query.functions.QueryStates
import com.squareup.moshi.Types

internal object InternalQueryStatesRepository :
    StorageKey<Pair<String, QueryStates?>?>("internalQueryStates") {
    fun repository(factory: EngineImpl): StoredValue<Pair<String, QueryStates?>?> {
        // The second component is the plain QueryStates class, which the key type allows to be
        // null.
        val type = Types.newParameterizedType(
            Pair::class.java,
            String::class.java,
            QueryStates::class.java
        )
        return typedRepository(factory, type)
    }
}
