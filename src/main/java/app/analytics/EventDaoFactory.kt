package app.analytics

import app.event.tracking.EventRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * Each call creates a new EventRepositoryImpl with its own scope, built from parentScope's job.
 */
internal fun eventRepositoryFactory(sdk: SdkComponent): () -> EventRepositoryImpl =
    {
        EventRepositoryImpl(
            sdk.database.eventDao(),
            sdk.debugActionRecorder,
            CoroutineScope(h70.m1_2.b + h70.t3_2(sdk.parentScope.coroutineContext.job))
        )
    }
