/*
 * Maps any throwable to an Observable that completes without emitting and ignores the error. One
 * shared instance is exposed.
 */
package app.media.tracking

import io.reactivex.Observable

class EmptyObservableOnError private constructor() : (Throwable) -> Observable<*> {

    override fun invoke(throwable: Throwable): Observable<*> {
        return Observable.empty<Any>()
    }

    companion object {
        val EMPTY_INSTANCE = EmptyObservableOnError()
    }
}
