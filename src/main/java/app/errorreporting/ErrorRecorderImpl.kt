package app.errorreporting

import app.sdk.core.ConfigProvider
import arrow.core.Either
import arrow.core.flatMap
import arrow.core.left
import arrow.core.right
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import errorreporting.db.ErrorDao
import kotlinx.coroutines.rx2.awaitFirstOrElse
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Implementation of [ErrorPublisher], responsible for adding [ErrorEntity] instances to [ErrorDao], passing along the
 * configured retention age and maximum number of stored errors.
 *
 * @param errorDao DAO for adding entries to the DB
 * @param configProvider Provider of SDK configuration
 */
internal class ErrorRecorderImpl(
    private val errorDao: ErrorDao,
    private val configProvider: ConfigProvider,
    private val currentTimeFunc: () -> Long
) : ErrorPublisher {
    /**
     * Any exception from the config lookup or the DAO becomes OtherErrorResult; a null row id
     * becomes QuotaExceeded.
     */
    override suspend fun recordError(entity: ErrorEntity): Either<ErrorResult, Unit> =
        Either.catch {
            // If the configuration stream completes without emitting, this throws, and
            // Either.catch turns it into OtherErrorResult.
            val config = configProvider.getConfiguration().awaitFirstOrElse {
                throw NoSuchElementException("Missing SDK configuration")
            }

            // Cutoff date for retention: with errorRetentionSeconds = 86400, this is now minus
            // 86,400,000 ms.
            val ageLimit = Date(
                currentTimeFunc() -
                    TimeUnit.MILLISECONDS.convert(config.errorRetentionSeconds, TimeUnit.SECONDS),
            )

            errorDao.cullAndAttemptToReportError(
                error = entity,
                recordRetainAge = ageLimit,
                maxErrors = config.maxErrors,
            )
        }
            .mapLeft { ErrorResult.OtherErrorResult(it) }
            .flatMap { result: Long? ->
                // A missing row id means the error was not stored because the quota is used up
                if (result == null) {
                    ErrorResult.QuotaExceeded.left()
                } else {
                    Unit.right()
                }
            }
}
