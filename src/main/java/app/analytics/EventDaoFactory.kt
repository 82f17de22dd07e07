package app.analytics

import app.event.tracking.EventRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

/**
 * Each call creates a new EventRepositoryImpl with its own scope, built from the SDK scope's job.
 */
internal fun eventRepositoryFactory(sdk: SdkComponent): () -> EventRepositoryImpl =
    {
        EventRepositoryImpl(
            sdk.database.eventDao(),
            sdk.debugActionRecorder,
            CoroutineScope(Dispatchers.IO + Job(sdk.sdkScope.coroutineContext.job))
        )
    }
