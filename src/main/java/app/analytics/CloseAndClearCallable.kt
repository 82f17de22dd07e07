/*
 * When called, closes the app tracker and then clears the SDK's disposables.
 */
package app.analytics

import java.util.concurrent.Callable

internal class CloseAndClearCallable(val sdk: SdkCore): Callable<Unit> {
    override fun call() {
        sdk.apply {
            appTracker.close()
            disposables.clear()
        }
    }
}
