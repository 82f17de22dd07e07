package thirdparty

import android.database.sqlite.SQLiteBlobTooBigException
import io.reactivex.Flowable

// Rows too large to read are skipped instead of failing the stream
internal object BlobTooBigRecovery : (Throwable) -> Flowable<Nothing> {
    /**
     * Any other error is re-raised unchanged, so real failures still reach subscribers.
     */
    override fun invoke(throwable: Throwable): Flowable<Nothing> {
        return if (throwable is SQLiteBlobTooBigException) {
            Flowable.empty()
        } else {
            Flowable.error(throwable)
        }
    }
}
