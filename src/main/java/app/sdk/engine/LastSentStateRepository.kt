package app.sdk.engine

import com.welredor.android.state.PersistedState

internal object LastSentStateRepository : StorageKey<PersistedState?>("lastSentState") {
    fun repository(factory: EngineImpl): StoredValue<PersistedState?> {
        // The Class itself is passed as the type, so no parameterized type is built.
        return typedRepository(factory, PersistedState::class.java)
    }
}
