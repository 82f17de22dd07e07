/*
 * Runs one of five actions on b, picked by a, with each branch casting b to its own type; a
 * mismatched pair throws ClassCastException when run. The actions are starting what j0_2.d(true)
 * returns, counting down a CountingLatch, replaying MainActivity navigation and its stored link,
 * calling onPrepared, and updating a LockableFlag.
 */
package com.google.android.material.search

import android.content.Intent
import app.bridge.DeepLinkHandler2
import app.bridge.FallbackIntentOnFailureListener
import app.bridge.SuccessListener
import app.navigation.enableTracking
import ch.valneZa.i20Min.MainActivity
import links.DynamicLinkAccess
import services.AppServices
import state.LockableFlag
import sync.CountingLatch

class a0_2(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val preferenceName = b as j0_2
                val presetImageLabel = preferenceName.d(true)
                presetImageLabel.addListener(e0_2(preferenceName))
                presetImageLabel.start()
            }
            1 -> {
                // Counts down once; zero completes the latch, going below zero records an error.
                val cacheDir = b as CountingLatch
                // A closed latch ignores the call. The inner synchronized on the same lock is
                // reentrant, so it does not block. Example: count 1 becomes 0 and onZero runs,
                // while count 0 becomes -1 and an IllegalStateException is stored in failure
                // instead.
                synchronized(cacheDir.lock) {
                    if (!cacheDir.closed) {
                        cacheDir.count -= 1
                        val remaining = cacheDir.count
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                val exception = IllegalStateException()
                                synchronized(cacheDir.lock) { cacheDir.failure = exception }
                            } else {
                                cacheDir.onZero()
                            }
                        }
                    }
                }
            }
            2 -> {
                val mainActivity = b as MainActivity
                // Re-sends the already selected bottom-navigation item to
                // onNavigationItemSelected, with tracking on that view turned off first.
                val viewBinding = mainActivity.binding.bottomNavigationView
                viewBinding.enableTracking(false)
                val seenFeedItems = mainActivity.binding.bottomNavigationView.menu
                    .findItem(mainActivity.binding.bottomNavigationView.selectedItemId)
                mainActivity.onNavigationItemSelected(seenFeedItems)
                val lastIntent = mainActivity.lastIntent
                // A link lookup runs only when an intent is stored and was not reopened from
                // recent-apps history, which is checked by masking the flag and comparing it to
                // itself. Success goes to DeepLinkHandler2 and failure to
                // FallbackIntentOnFailureListener, each given the activity and this intent.
                if (lastIntent != null &&
                    lastIntent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
                    DynamicLinkAccess.getDynamicLinks(AppServices.INSTANCE)
                        .getDynamicLink(lastIntent)
                        .addOnSuccessListener(mainActivity, SuccessListener(DeepLinkHandler2(mainActivity, lastIntent)))
                        .addOnFailureListener(mainActivity, FallbackIntentOnFailureListener(mainActivity, lastIntent))
                }
            }
            3 -> {
                (b as androidx.slidingpanelayout.widget.f_2).onPrepared()
            }
            else -> {
                // The flag stays set only while it is not locked.
                val identifier = b as LockableFlag
                // Example: flag true and locked true gives false, and an unset flag stays unset
                // whatever locked is.
                identifier.flag = identifier.flag && !identifier.locked
            }
        }
    }
}
