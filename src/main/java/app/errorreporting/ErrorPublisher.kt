package app.errorreporting

import arrow.core.Either
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity

/** Records an SDK error in the errors table, within the configured quota. */
internal interface ErrorPublisher {
    suspend fun recordError(entity: ErrorEntity): Either<ErrorResult, Unit>
}
