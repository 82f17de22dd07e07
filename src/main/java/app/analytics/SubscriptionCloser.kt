/*
 * On close, applies IdleMetricsReducer to the owner's metrics and then disposes the wrapped
 * subscription.
 */
package app.analytics

import io.reactivex.disposables.Disposable
import java.io.Closeable

internal class SubscriptionCloser(private val owner: SdkCore, private val disposable: Disposable) : Closeable {
  override fun close(): Unit {
    owner.metricUpdater.updateMetrics(IdleMetricsReducer)
    disposable.dispose()
  }
}
