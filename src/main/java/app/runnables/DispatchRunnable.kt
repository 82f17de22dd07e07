/*
 * Runnable that does one of three things, picked by kind. Kind 0 forwards to a ListenerDispatcher.
 * Kind 1 sets the bottom padding of a GamificationPointsAwardView. Any other kind loads a font
 * through an x1.f0_2 and reports either a MetadataRepo or the error to its callback i. The
 * callback i is read only while holding the lock d. Both the success path and the failure path end
 * by calling a().
 */
package app.runnables

import android.graphics.Typeface
import android.os.Trace
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.MetadataRepo
import util.UnitConverter
import ch.valneZa.i20Min.ui.gamification.GamificationPointsAwardView
import java.nio.ByteBuffer

class DispatchRunnable(private val target: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {

            0 -> (target as ListenerDispatcher).dispatchToListenerRunnable()

            // Keeps the view above the music player bar
            1 -> {
                val gamificationPointsAwardView = target as GamificationPointsAwardView
                // The base inset is 62dp converted to pixels for this view's context.
                val paddingTopInPx =
                    UnitConverter.dpToPx(gamificationPointsAwardView.context, 62F)

                // Adds the music player bar height, or 0 when navigator, activity, binding or bar
                // is null; for example, 62dp at density 2 is 124px, and a 100px bar gives 224.
                val bottomPaddingInPx = paddingTopInPx + (gamificationPointsAwardView.navigator?.activity?.binding?.musicPlayerBar?.height
                    ?: 0)

                // Left, top and right padding are kept; only the bottom changes, truncated to Int.
                gamificationPointsAwardView.setPadding(
                    gamificationPointsAwardView.paddingLeft,
                    gamificationPointsAwardView.paddingTop,
                    gamificationPointsAwardView.paddingRight,
                    bottomPaddingInPx.toInt(),
                )
            }

            // Loads the font and reports the outcome to the loader's callback
            else -> (target as x1.f0_2).run {
                // With no callback i set, the run returns before fetching anything.
                synchronized(d) {
                    if (i == null) {
                        return
                    }
                }

                try {
                    val result: FontsContractCompat.FontInfo = c()
                    // Result code 2 hands the uri and delay to d and stops, but only when h exists
                    // with a non-negative retryDelay. Otherwise it falls through to the error
                    // below.
                    if (result.resultCode == 2) {
                        synchronized(d) {
                            val retryInfo = h
                            if (retryInfo != null) {
                                val waitTimeMs = retryInfo.retryDelay
                                if (waitTimeMs >= 0) {
                                    d(result.uri, waitTimeMs)
                                    return
                                }
                            }
                        }
                    }
                    // Any code other than 0, including a 2 that was not retried, ends the load as
                    // a failure.
                    if (result.resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. (" + result.resultCode + ")")
                    }
                    val fontResult = try {
                        // The trace section is closed in finally, so it ends even when building
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val typeface: Typeface? = c.buildTypeface(
                            a,
                            result,
                        )
                        val buffers: ByteBuffer? = TypefaceCompatUtil.mmap(
                            a,
                            null,
                            result.uri,
                        )
                        // Both the typeface and the memory-mapped buffer are required; a missing
                        // one counts as a failure.
                        if (buffers == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        MetadataRepo.create(typeface, buffers)
                    } finally {
                        Trace.endSection()
                    }
                    // i is read again under the lock and may now be null, in which case the result
                    // is dropped.
                    synchronized(d) {
                        i?.onLoaded(fontResult)
                    }
                    a()
                } catch (t: Throwable) {
                    synchronized(d) {
                        i?.onFailed(t)
                    }
                    a()
                }
            }
        }
    }
}
