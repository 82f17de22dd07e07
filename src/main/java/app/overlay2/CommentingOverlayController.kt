/*
 * Decides whether a comment-writing restriction overlay should appear and schedules when it is
 * shown. loadWallSettings stores the request and calls postRestriction, which posts either null or
 * a configured slug to onCommentsViewRestrictionSlug. reloadData posts again from the stored
 * request, and refreshData cancels pending work and clears that request. displayOverlayWithContent
 * posts a kind-0 DeferredCallback to the main looper, and that callback posts login results to
 * onLoggedData. The fields requests, handler and pendingOverlay are shared between these calls.
 */
package app.overlay2

import android.os.Handler
import android.os.Looper
import app.overlay5.CustomOverlayRequestModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import kotlinx.coroutines.SupervisorJob

class CommentingOverlayController(
    val host: CustomOverlayHost?,
    private val firebaseConfig: FirebaseConfigValuesProvider
) {
    /**
     * Filled by the kind-0 DeferredCallback with each login result the opened overlay reports.
     */
    private val loggedData = OneShotMutableLiveData<Boolean>()
    private val commentsRestrictionSlug = OneShotMutableLiveData<CustomOverlaySlug?>()
    private var requests: CustomOverlayRequestModel? = null
    private var handler: Handler? = null
    /**
     * Starts as a no-op so removeCallbacks always gets a non-null runnable before anything has
     * been scheduled.
     */
    private var pendingOverlay: Runnable = Runnable {}
    private val job = SupervisorJob()
    val onCommentsViewRestrictionSlug: OneShotMutableLiveData<CustomOverlaySlug?>
        get() = commentsRestrictionSlug

    val onLoggedData: OneShotMutableLiveData<Boolean>
        get() = loggedData

    fun postRestriction(request: CustomOverlayRequestModel?) {
        // A null config counts as disabled, because only an explicit true passes this check.
        if (request == null || firebaseConfig.commentingRestrictionOverlay?.enabled != true) {
            commentsRestrictionSlug.postValue(null)
            return
        }
        // Nothing is posted when the request has no comment-writing wall
        request.wallType.firstOrNull { it == LoginWallReason.WRITING_COMMENTS }
            ?.let { wallType ->
                val slug = when (request.siteArea) {
                    // For example, VIDEO uses the video slug, and any area other than these three
                    // falls back to article.
                    LoginWallSection.VIDEO -> firebaseConfig.commentingRestrictionOverlay?.video
                    LoginWallSection.LIFESTYLE -> firebaseConfig.commentingRestrictionOverlay?.lifestyle
                    LoginWallSection.LIFESTYLE_DARK -> firebaseConfig.commentingRestrictionOverlay?.lifestyleDark
                    else -> firebaseConfig.commentingRestrictionOverlay?.article
                }
                // If the chosen area has no slug configured, null is posted. Otherwise apply sets
                // the type and wall fields on the object the config returned.
                commentsRestrictionSlug.postValue(
                    slug?.apply {
                        this.slug = OverlayType.SLUG_WRITING_COMMENTS_RESTRICTION.type
                        forWallType = wallType.type
                    })
            }
    }

    fun cancelPending() {
        if (!job.isCancelled) job.cancel()

        handler?.let {
            it.removeCallbacks(pendingOverlay)
            // This clears every callback and message on the handler. Nulling the handler makes the
            // next schedule create a fresh one.
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    fun loadWallSettings(requests: CustomOverlayRequestModel) {
        this.requests = requests
        postRestriction(requests)
    }

    fun refreshData() {
        cancelPending()
        // After this, reloadData posts null, because postRestriction treats a null request that
        // way.
        requests = null
    }

    fun reloadData() {
        postRestriction(requests)
    }

    fun displayOverlayWithContent(slug: CustomOverlaySlug?) {
        if (slug == null) return
        // A negative delay schedules nothing. A zero delay runs on the next main-loop turn.
        val delay = slug.delayLong()
        if (delay >= 0) {
            // Only the most recent slug stays pending, since any earlier one is removed first.
            cancelPending()
            handler = Handler(Looper.getMainLooper())
            pendingOverlay = DeferredCallback(0, this, slug)
            handler!!.postDelayed(pendingOverlay, delay)
        }
    }
}
