/*
 * Fetches user-journey slugs for a page and turns them into timed walls, scroll-triggered walls,
 * dialogs, notification overlays and comment-restriction events, delivered through the navigator
 * and one-shot live data. loadWallSettings stores the request, observes the fragment's lifecycle
 * and calls launchRequest. launchRequest's results go to scheduleOverlay, which posts a
 * main-looper runnable after the slug's delay and keeps the slug per wall type when it has a
 * non-negative offset, for onScroll to consume. The offset map, busy flag, current request,
 * pending login callback and handler are shared mutable state. refreshData runs when the observed
 * fragment is destroyed; it cancels pending work and forgets the request.
 */
package ch.valneZa.i20Min.base.domain.zephr

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import ch.valneZa.i20Min.base.domain.zephr.model.ZephrRequestModel
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import ch.valneza.unitysdk.data.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ZephrLoginWall(
    private val navigation: ZephrLoginWallNavigator?,
    private val journeyUseCase: UserJourneyUseCase,
    dispatcher: AppDispatchers,
    private val firebaseConfig: FirebaseConfigValuesProvider
) {
    /**
     * Receives true 100 ms after a login, but only while a comment-wall callback is pending.
     */
    private val onLoggedData = OneShotMutableLiveData<Boolean>()

    fun getOnLoggedData(): OneShotMutableLiveData<Boolean> {
        return onLoggedData
    }

    /**
     * Holds the writing-comments restriction slug, or null. It comes from journey data when the
     * remote comment overlay is disabled, and from remote config when it is enabled.
     */
    private val onCommentsViewRestrictionSlug = OneShotMutableLiveData<UserJourneySlug?>()

    fun getOnCommentsViewRestrictionSlug(): OneShotMutableLiveData<UserJourneySlug?> {
        return onCommentsViewRestrictionSlug
    }

    // Slugs that are shown once the user has scrolled past their offset.
    private val journeyOnOffsetActions =
        mutableMapOf<ZephrLoginSlugTypes, UserJourneySlug>()

    private var currentRequest: ZephrRequestModel? = null
    /**
     * Set by loadWallSettings once Zephr is enabled; refreshData does not reset it, so reloadData
     * keeps re-requesting afterwards.
     */
    private var initialized: Boolean = false

    /**
     * At most one overlay is pending: every new schedule and every scroll trigger first removes
     * the previous runnable.
     */
    private var overlayHandler: Handler? = null
    private var overlayRunnable: Runnable = Runnable { }
    /**
     * True while a journey request's callback has not yet finished.
     */
    private var busy: Boolean = false
    /**
     * Set when a comment-reading wall is opened; cleared only by onDestinationChanged after enough
     * navigation.
     */
    private var pendingLoginCallback: ((Boolean) -> Unit)? = null
    private var destinationChangeCount = 0
    /**
     * Replaced on each launchRequest; cancelPendingOverlay also cancels it.
     */
    private var job = SupervisorJob()
    /**
     * Main-dispatcher scope not tied to job, so commentReadingRestrictionAction callbacks survive
     * request cancellation.
     */
    private val scope = CoroutineScope(dispatcher.main)

    fun launchRequest(
        requestModel: ZephrRequestModel?,
        slugFound: ((UserJourneySlug?) -> Unit)?
    ) {
        // Cancelling the previous job lets a newer request supersede a still-running one;
        // Main.immediate starts the body at once when already on the main thread.
        job.cancel()
        job = SupervisorJob()
        CoroutineScope(job + Dispatchers.Main.immediate).launch {
            // A null request only resets state: offset slugs are dropped and a null restriction is
            // posted.
            if (requestModel == null) {
                journeyOnOffsetActions.clear()
                onCommentsViewRestrictionSlug.postValue(null)
                return@launch
            }

            busy = true
            // The journey request knows the page by its category and content; premium, risk and
            // update date have no field in it.
            journeyUseCase.getData(
                requestModel.type,
                requestModel.siteArea,
                pageSlug = requestModel.categoryId,
                contentId = requestModel.contentId
            ) { data ->
                if (data.isNullOrEmpty()) {
                    // Empty data means no wall: the caller is told null (reading allowed), offset
                    // slugs are cleared, and the comment restriction falls back to remote config.
                    slugFound?.invoke(null)
                    journeyOnOffsetActions.clear()
                    postCommentRestrictionSlug(requestModel)
                    busy = false
                    return@getData
                }
                // Each requested wall type is handled in order, so a later scheduled overlay
                // replaces an earlier pending one.
                for (type in requestModel.wallType) {
                    when (type) {
                        ZephrLoginSlugTypes.READING_COMMENTS -> {
                            // With slugFound the reading slug is returned to the caller instead of
                            // being scheduled; the caller gets null if data lacks the key.
                            if (slugFound != null) {
                                val readingSlug =
                                    data[ZephrSlugTypes.SLUG_READING_COMMENTS_RESTRICTION.type]
                                        ?.apply {
                                            slug = ZephrSlugTypes.SLUG_READING_COMMENTS_RESTRICTION.type
                                            forWallType = type.type
                                        }
                                slugFound.invoke(readingSlug)
                            } else {
                                val slugLogged =
                                    data[ZephrSlugTypes.SLUG_READING_COMMENTS_RESTRICTION.type]
                                        ?.apply {
                                            slug = ZephrSlugTypes.SLUG_READING_COMMENTS_RESTRICTION.type
                                            forWallType = type.type
                                        }
                                scheduleOverlay(slugLogged, type, false)
                            }
                        }

                        ZephrLoginSlugTypes.WRITING_COMMENTS -> {
                            // When the remote comment overlay is enabled,
                            // postCommentRestrictionSlug supplies this slug instead.
                            if (firebaseConfig.commentingRestrictionOverlay?.enabled != true) {
                                onCommentsViewRestrictionSlug.postValue(
                                    data[ZephrSlugTypes.SLUG_WRITING_COMMENTS_RESTRICTION.type]
                                        ?.apply {
                                            slug = ZephrSlugTypes.SLUG_WRITING_COMMENTS_RESTRICTION.type
                                            forWallType = type.type
                                        }
                                )
                            }
                        }

                        else -> {
                            // Scans entries in map iteration order and acts only on the first
                            // feature-overlay or notification-bar entry; return@returnFrom stops
                            // the scan, and other entry types are skipped.
                            run returnFrom@{
                                data.forEach {
                                    when (it.value.type) {
                                        ZephrSlugTypes.TYPE_FEATURE_OVERLAY.type -> {
                                            scheduleOverlay(it.value.apply {
                                                slug = it.key
                                                this.forWallType = type.type
                                            }, type, false)
                                            return@returnFrom
                                        }

                                        ZephrSlugTypes.TYPE_NOTIFICATION_BAR_OVERLAY.type -> {
                                            it.value.apply {
                                                slug = it.key
                                                // The dialog copies the slug key and inherits
                                                // closingAllowed only when it has none of its own.
                                                dialog?.slug = slug
                                                forWallType = type.type
                                                if (dialog?.closingAllowed == null) {
                                                    dialog?.closingAllowed = closingAllowed
                                                }
                                                // With a notification the overlay opens immediately;
                                                // without one the dialog is scheduled and shown
                                                // through openZephrDialog.
                                                if (it.value.getNotification() != null) {
                                                    navigation?.openZephrOverlay(this)
                                                } else {
                                                    scheduleOverlay(
                                                        dialog,
                                                        type,
                                                        true
                                                    )
                                                }
                                                return@returnFrom
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                busy = false
            }
        }
    }

    private fun scheduleOverlay(
        slug: UserJourneySlug?,
        type: ZephrLoginSlugTypes,
        useRewrittenDialog: Boolean
    ) {
        // A null slug changes nothing: any pending overlay and offset entry stay.
        if (slug == null) return
        // A negative delay means no timed overlay. Otherwise the delay is in milliseconds, e.g.
        // 5000 opens the wall five seconds later unless it is cancelled first.
        if (slug.delayLong() >= 0) {
            val delay = slug.delayLong()
            cancelPendingOverlay()
            overlayHandler = Handler(Looper.getMainLooper()).also {
                overlayRunnable = Runnable {
                    if (useRewrittenDialog) {
                        navigation?.openZephrDialog(slug)
                    } else {
                        navigation?.openZephrWall(slug)
                    }
                }
                it.postDelayed(
                    overlayRunnable,
                    delay
                )
            }
        }
        // Independent of the delay, so one slug can fire both on its timer and on scroll. A
        // negative offset removes any earlier entry for this type.
        val offset = slug.offsetFloat()
        if (offset >= 0) {
            journeyOnOffsetActions[type] = slug
        } else {
            journeyOnOffsetActions.remove(type)
        }
    }

    /**
     * With Zephr disabled, reading is allowed at once. Otherwise the callback gets true when no
     * reading slug is found, or is handed to the opened wall and stored as pending.
     */
    fun commentReadingRestrictionAction(requests: ZephrRequestModel, callback: (Boolean) -> Unit) {
        if (!firebaseConfig.isZephrEnabled) {
            callback.invoke(true)
            return
        }
        launchRequest(requests) {
            scope.launch {
                if (it == null) {
                    callback.invoke(true)
                } else {
                    pendingLoginCallback = callback
                    navigation?.openZephrWall(it, onLoggedInCallback = callback)
                }
            }
        }
    }

    /**
     * Removes the runnable and every other message on the handler, and also cancels the current
     * request job.
     */
    private fun cancelPendingOverlay() {
        if (!job.isCancelled) {
            job.cancel()
        }
        overlayHandler?.let {
            it.removeCallbacks(overlayRunnable)
            overlayHandler?.removeCallbacksAndMessages(null)
            overlayHandler = null
        }
    }

    fun displayOverlayWithContent(slug: UserJourneySlug?) {
        scheduleOverlay(slug, ZephrLoginSlugTypes.OTHERS, useRewrittenDialog = false)
    }


    /**
     * When the observed fragment is destroyed, pending overlays and offset slugs are dropped.
     */
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            refreshData()
        }
    }

    fun loadWallSettings(
        fragment: Fragment,
        requests: ZephrRequestModel
    ) {
        currentRequest = requests
        // Runs before the enabled check, so the remote-config comment restriction is posted even
        // with Zephr disabled.
        postCommentRestrictionSlug(requests)
        if (!firebaseConfig.isZephrEnabled) {
            return
        }
        fragment.apply {
            // Removing first keeps repeated calls with the same fragment from registering the
            // observer twice.
            lifecycle.removeObserver(lifecycleObserver)
            initialized = true
            lifecycle.addObserver(lifecycleObserver)
            launchRequest(currentRequest, null)
        }
    }


    /**
     * Drops the pending login callback on the fourth destination change after it was set: counts 1
     * to 3 keep it, and 4 resets the count to 0 and clears it.
     */
    fun onDestinationChanged() {
        if (pendingLoginCallback != null) {
            destinationChangeCount++
            if (destinationChangeCount > 3) {
                destinationChangeCount = 0
                pendingLoginCallback = null
            }
        }
    }

    fun onLoginStateChanged(isLoggedIn: Boolean) {
        if (!firebaseConfig.isZephrEnabled) {
            return
        }

        // Does not clear pendingLoginCallback, so later logins emit again until navigation clears
        // it.
        if (isLoggedIn && pendingLoginCallback != null) {
            Handler(Looper.getMainLooper()).postDelayed({
                onLoggedData.postValue(true)
            }, 100)
        }
    }

    /**
     * Triggers when scrollY / height reaches the offset, e.g. 600 / 2000 = 0.3 fires for an offset
     * of 0.3 or less. A height of 0 is skipped. It returns true only when it fires.
     */
    fun onScroll(
        scrollY: Int,
        height: Int,
        wallType: ZephrLoginSlugTypes
    ): Boolean {
        if (!firebaseConfig.isZephrEnabled) {
            return false
        }
        val slug = journeyOnOffsetActions[wallType]
        val offset = slug?.offsetFloat()

        if (slug != null && offset != null && height != 0) {
            if (scrollY.div(height.toFloat()) >= offset) {
                cancelPendingOverlay()
                overlayHandler = Handler(Looper.getMainLooper()).also {
                    overlayRunnable = Runnable {
                        // The runnable is posted with no delay, so the wall opens on a later
                        // main-loop pass rather than inside the scroll callback.
                        navigation?.openZephrWall(slug)
                    }
                    it.postDelayed(
                        overlayRunnable,
                        0
                    )
                }
                // Removing the entry makes each scroll slug fire once until a new request
                // registers it again.
                journeyOnOffsetActions.remove(wallType)
                return true
            }
        }
        return false
    }

    fun refreshData() {
        cancelPendingOverlay()
        journeyOnOffsetActions.clear()
        currentRequest = null
    }

    fun reloadData() {
        // Before initialization only the remote-config comment slug is refreshed.
        if (initialized) {
            launchRequest(currentRequest, null)
        } else
            postCommentRestrictionSlug(currentRequest)
    }

    fun isBusy(): Boolean {
        return busy
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * Posts the site area's configured slug (article by default) only if the remote overlay is
     * enabled and the request includes WRITING_COMMENTS. If enabled but that type is absent, it
     * posts nothing; otherwise it posts null.
     */
    private fun postCommentRestrictionSlug(requestModel: ZephrRequestModel?) {
        if (requestModel != null && firebaseConfig.commentingRestrictionOverlay?.enabled == true) {
            requestModel.wallType.firstOrNull { it == ZephrLoginSlugTypes.WRITING_COMMENTS }?.let {
                onCommentsViewRestrictionSlug.postValue(
                    when (requestModel.siteArea) {
                        ZephrLoginWallSiteArea.VIDEO -> firebaseConfig.commentingRestrictionOverlay?.video
                        ZephrLoginWallSiteArea.LIFESTYLE -> firebaseConfig.commentingRestrictionOverlay?.lifestyle
                        ZephrLoginWallSiteArea.LIFESTYLE_DARK -> firebaseConfig.commentingRestrictionOverlay?.lifestyleDark
                        else -> firebaseConfig.commentingRestrictionOverlay?.article
                    }?.apply {
                        slug = ZephrSlugTypes.SLUG_WRITING_COMMENTS_RESTRICTION.type
                        forWallType = it.type
                    }
                )
            }
        } else {
            onCommentsViewRestrictionSlug.postValue(null)
        }
    }
}
