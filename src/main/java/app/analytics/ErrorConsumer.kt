/*
 * Handles RxJava errors for an SdkCore. Undeliverable, network and interrupted errors are only
 * reported through the component's errorReporter and are not rethrown. Any other throwable goes to
 * the current thread's uncaught-exception handler.
 */
package app.analytics

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import java.io.IOException
import java.net.SocketException

internal class ErrorConsumer(private val owner: SdkCore) : Consumer<Throwable> {
	override fun accept(t: Throwable) {
		owner.run {
			when (t) {
				is UndeliverableException -> component.errorReporter.report("UndeliverableException. Ignoring: ${t.message}", t)
				is IOException, is SocketException -> component.errorReporter.report("Network exception. Ignoring: ${t.message}", t)
				is InterruptedException -> component.errorReporter.report("InterruptedException. Ignoring: ${t.message}", t)
				else -> Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(Thread.currentThread(), t)
			}
		}
	}
}
