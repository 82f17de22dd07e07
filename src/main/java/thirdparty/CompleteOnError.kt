/*
 * Maps any error to an already completed Completable, discarding the error.
 */
package thirdparty

import io.reactivex.Completable

object CompleteOnError : (Throwable) -> Completable {
    override fun invoke(p1: Throwable): Completable = Completable.complete()
}
