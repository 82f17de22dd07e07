/*
 * Private clock function object returning System.currentTimeMillis, in milliseconds since the Unix
 * epoch.
 */
package app.analytics

private val CURRENT_TIME_MILLIS: Function0<Long> = object : Function0<Long> {
  override fun invoke(): Long {
    return System.currentTimeMillis()
  }
}
