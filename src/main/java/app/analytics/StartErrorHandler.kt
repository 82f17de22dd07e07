/*
 * On a startup failure, disposes the owner's disposables and then stops the owner with a fixed
 * message and the error.
 */
package app.analytics

internal class StartErrorHandler(val owner: SdkCore) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.disposables.dispose()
        owner.stopWithError("Unhandled error when starting", throwable)
    }
}
