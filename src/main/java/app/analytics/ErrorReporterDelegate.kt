/*
 * Reports through the engine's error reporter when owner.engine is Some; when it is None the
 * report is dropped without any effect.
 */
package app.analytics

import app.reporting.BaseErrorReporter as ErrorReporter
import option.None
import option.Some

internal class ErrorReporterDelegate(private val owner: SdkCore) : ErrorReporter {
  override fun report(message: String, throwable: Throwable?): Unit {
    val reporter = when (val engine = owner.engine) {
      is None -> engine
      is Some -> Some(engine.value.errorReporter)
    }
    when (reporter) {
      is None -> Unit
      is Some -> reporter.value.report(message, throwable)
    }
  }
}
