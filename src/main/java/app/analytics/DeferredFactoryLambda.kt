/*
 * Chooses by kind what each invoke builds. For 0 it builds a JitterEndTimeCalculator from the
 * SdkCore's pieces on the computation scheduler; for any other kind it returns the path part of a
 * WebUrl's string.
 */
package app.analytics

import app.http.WebUrl
import app.jitter.JitterEndTimeCalculator
import io.reactivex.schedulers.Schedulers

internal class DeferredFactoryLambda(private val source: Any, private val kind: Int) : Function0<Any> {
	override fun invoke(): Any = when (kind) {
		0 -> with(source as SdkCore) {
			JitterEndTimeCalculator(configProvider, Schedulers.computation(), errorReporterWrapper, jitterDistributor, ClockSource)
		}
		else -> with(source as WebUrl) {
			// Part of the url from the first slash after the scheme up to the fragment
			val pathStart = urlString.indexOf('/', protocol.name.length + 3)
			// If no slash follows the host, the path is the empty string.
			if (pathStart == -1) {
				""
			} else {
				val fragmentStart = urlString.indexOf('#', pathStart)
				if (fragmentStart == -1) urlString.substring(pathStart) else urlString.substring(pathStart, fragmentStart)
			}
		}
	}
}
