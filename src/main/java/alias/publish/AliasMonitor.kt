/*
 * Watches the stored alias list and reacts to each change, logging stream errors with the expiry
 * message.
 */
package alias.publish

import db.AliasDao
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import app.sdk.logging.Logger

internal class AliasMonitor(
    val dao: AliasDao,
    val logger: Logger,
    val currentTimeFunc: () -> Long
) {

    /**
     * Equal consecutive lists are skipped, switchMap drops the previous inner stream, and
     * subscribers see only completion or error.
     */
    fun run(): Completable {
        return dao
            .aliases()
            .distinctUntilChanged()
            .switchMap(AliasesSwitchMapper(this))
            .doOnNext(AliasesNextHandler(this))
            .doOnError { logger.e(it, ExpiryErrorMessage) }
            .subscribeOn(Schedulers.io())
            .ignoreElements()
    }
}
