/*
 * Runs one of three tasks on an untyped object, picked by action. Each branch casts function to
 * the type it needs, so a mismatched pair throws ClassCastException.
 */
package app.dispatch

import app.firestore.d1_2
import app.dispatch.r0_2
import java.util.Locale
import jw.b_2
import org.prebid.mobile.rendering.mraid.methods.MraidStorePicture
import tv.melsadex.sdk.utils.logger.MelsadexLog

// action selects which task is run on the wrapped object
internal class MainThreadRunnable(val function: Any, val action: Int) : java.lang.Runnable {
    override fun run() {
        when (action) {
            0 -> {
                val tracker = function as r0_2
                // Clears c first. The check that a is still UNKNOWN goes to hardAssert before the
                // timeout text is passed on and OFFLINE is set.
                tracker.c = null
                b_2.hardAssert(
                    tracker.a == d1_2.UNKNOWN,
                    "Timer should be canceled if we transitioned to a different state."
                )
                val locale = Locale.ENGLISH
                tracker.a("Backend didn't respond within 10 seconds\n")
                tracker.b(d1_2.OFFLINE)
            }
            1 -> MraidStorePicture.a(function as MraidStorePicture)
            else -> {
                // Any action other than 0 or 1 lands here. The cast is outside the try, so a
                // non-Function0 still throws. An Exception from the block is caught and logged
                // only when its message is non-null.
                val block = function as Function0<*>
                try {
                    block.invoke()
                } catch (e: Exception) {
                    e.message?.let { MelsadexLog.w("runSafeOnMainThread", it) }
                }
            }
        }
    }
}
