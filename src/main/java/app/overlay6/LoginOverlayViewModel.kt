/*
 * Holds the HTML content and closability of a login overlay, and reports its display, close and
 * login events to the tracking manager. onViewCreated posts the close flag and builds the content
 * on the io scope. Only when the slug differs from the stored one does it replace currentSlug,
 * possibly raise a preference counter, and track the display. Tracking data is always read from
 * currentSlug, so events sent before the first onViewCreated carry null slug fields.
 */
package app.overlay6

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.network.CustomOverlaySlug
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unitysdk.data.AppDispatchers
import app.overlay2.OverlayType
import app.overlay4.OverlayHtmlBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class LoginOverlayViewModel(
    app: Application,
    appDispatchers: AppDispatchers,
    private val customOverlayAssembler: OverlayHtmlBuilder,
    private val unityTrackingManager: UnityTrackingManager,
    private val preferenceUtils: PreferenceUtils,
) : AndroidViewModel(app) {
    /**
     * Runs on the io dispatcher, so results reach the LiveData through postValue rather than
     * setValue; onCleared cancels it, which drops any build still running.
     */
    private val coroutineScope = CoroutineScope(appDispatchers.io)
    private val _content = MutableLiveData<String>()
    val content: LiveData<String> = _content
    private var currentSlug: CustomOverlaySlug? = null
    private val closeEnabled = MutableLiveData<Boolean>()
    val isCloseEnabled: LiveData<Boolean> = closeEnabled
    /**
     * Set only for the commenting-restriction slug and cleared once that display is tracked, so
     * such a display is reported at most once per slug change.
     */
    private var pendingCommentsDisplay = false

    fun onClose() {
        unityTrackingManager.trackOverlay("loginoverlay_close", buildTrackingData())
    }

    fun trackCommentsLoginOverlayDisplay() {
        if (pendingCommentsDisplay) {
            pendingCommentsDisplay = false
            unityTrackingManager.trackOverlay("loginoverlay_display", buildTrackingData())
        }
    }

    fun onLogin() {
        unityTrackingManager.trackOverlay("loginoverlay_login", buildTrackingData())
    }

    fun onButtonClick() {
        onLogin()
    }

    override fun onCleared() {
        super.onCleared()
        coroutineScope.cancel()
    }

    private fun buildTrackingData(): OverlayTrackingExtraData {
        val slug = currentSlug
        // The title is the html, or failing that the title, of the first element typed title; all
        // three slug fields are null when no slug is stored.
        return OverlayTrackingExtraData(
            true,
            slug?.slug,
            slug?.type,
            slug?.elements
                ?.firstOrNull { it?.type == "title" }
                ?.let { it.html ?: it.title }
        )
    }

    fun onViewCreated(element: CustomOverlaySlug, forceShow: Boolean = false) {
        closeEnabled.postValue(element.isClosingAllowed())
        coroutineScope.launch {
            _content.postValue(customOverlayAssembler.buildOverlay(element.elements, forceShow))
        }

        // The close flag and content refresh on every call, but counting and display tracking run
        // only when the slug is not equal to the stored one, so a repeat call with the same slug
        // does neither.
        if (currentSlug != element) {
            currentSlug = element

            if (currentSlug?.type == OverlayType.TYPE_FEATURE_OVERLAY.type) {
                preferenceUtils.loginOverlayCount++
            }

            /*
                if the slug is commenting-restriction, only set a flag so that the
                display is tracked later by trackCommentsLoginOverlayDisplay
             */
            if (currentSlug?.slug == "commenting-restriction") {
                pendingCommentsDisplay = true
            } else {
                unityTrackingManager.trackOverlay("loginoverlay_display", buildTrackingData())
            }
        }
    }
}
