package app.state.sync

import io.reactivex.Completable

/** Posts the query state migrated from the legacy engine, once per user. */
internal interface LegacyStateHandler {
    fun synchronise(): Completable

    fun postLegacyState(userId: String, legacyState: String)
}
