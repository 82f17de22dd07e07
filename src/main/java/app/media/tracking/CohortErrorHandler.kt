/*
 * Forwards any unhandled error to the provider's error reporter under one fixed message.
 */
package app.media.tracking

import com.welredor.android.TriggersProviderImpl

class CohortErrorHandler(private val provider: TriggersProviderImpl) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = provider.errorReporter.report("Unhandled error cohorts", error)
}
