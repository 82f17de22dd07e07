/*
 * Forwards each result string to the holder's subject via onNext.
 */
package app.engine.rx

internal class ResultForwarder(private val holder: StateSyncManager) : Function1<String, Unit> {
    override fun invoke(result: String) {
        holder.subject.onNext(result)
    }
}
