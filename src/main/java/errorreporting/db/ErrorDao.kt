package errorreporting.db

import androidx.room.Dao
import com.welredor.android.internal.errorreporting.db.model.ErrorEntity
import kotlinx.coroutines.flow.Flow
import java.util.Date

/** Room DAO of the errors table; ErrorDaoImpl holds the queries. */
@Dao
abstract class ErrorDao {
    abstract fun allErrors(): Flow<List<ErrorEntity>>

    abstract fun unpublishedErrors(): Flow<List<ErrorEntity>>

    abstract suspend fun countErrorsSince(date: Date): Int

    abstract suspend fun deleteErrorsOlderThan(date: Date)

    abstract suspend fun deleteAllErrors()

    abstract suspend fun insertError(error: ErrorEntity): Long

    abstract suspend fun setPublished(errorIds: LongArray)

    /**
     * Drops the errors older than recordRetainAge, then stores error unless maxErrors errors are
     * left since then. Returns the new row id, or null when the quota is used up.
     */
    open suspend fun cullAndAttemptToReportError(error: ErrorEntity, recordRetainAge: Date, maxErrors: Int): Long? =
        cullAndAttemptToReportError(this, error, recordRetainAge, maxErrors)

    companion object {
        @JvmStatic
        suspend fun cullAndAttemptToReportError(dao: ErrorDao, error: ErrorEntity, recordRetainAge: Date, maxErrors: Int): Long? {
            dao.deleteErrorsOlderThan(recordRetainAge)
            if (dao.countErrorsSince(recordRetainAge) >= maxErrors) return null
            return dao.insertError(error)
        }
    }
}
