/*
 * Static entry points that turn view-tracking requests on a host into steps queued through
 * FunctionQueueUtils. Every method except trackActivity queues its work; trackActivity calls the
 * host directly.
 */
package app.analytics

import android.net.Uri

internal object TrackerCommands {
  @JvmStatic
  public fun queueFunction(host: ViewHost, func: (SdkCore) -> Unit): Unit {
    FunctionQueueUtils.queueFunction(host, func)
  }

  @JvmStatic
  public fun setReferrer(host: ViewHost, referrerUrl: Uri): Unit {
    FunctionQueueUtils.queueFunction(host, SetReferrerAction(host, referrerUrl))
  }

  @JvmStatic
  public fun setTitle(host: ViewHost, title: String): Unit {
    FunctionQueueUtils.queueFunction(host, SessionMapper(0, host, title))
  }

  @JvmStatic
  public fun setUrl(host: ViewHost, url: Uri): Unit {
    FunctionQueueUtils.queueFunction(host, SetUrlMapper(0, host, url))
  }

  @JvmStatic
  public fun setViewId(host: ViewHost, viewId: String): Unit {
    FunctionQueueUtils.queueFunction(host, SetViewIdAction(viewId))
  }

  @JvmStatic
  public fun trackActivity(host: ViewHost): Unit {
    // Not queued: the host records activity at the moment of this call.
    host.trackActivity()
  }
}
