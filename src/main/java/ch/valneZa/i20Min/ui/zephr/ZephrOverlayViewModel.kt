/*
 * Holds the state for an overlay screen: it builds the overlay content on a background scope and
 * publishes it, with the close-button flag, through LiveData. onViewCreated must run first, since
 * it records the current slug that every tracking call reads for its name, type and title. A
 * display event is sent once per change of slug, except for the commenting-restriction slug, whose
 * display event waits until trackCommentsLoginOverlayDisplay is called. The scope is cancelled in
 * onCleared.
 */
package ch.valneZa.i20Min.ui.zephr

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneZa.i20Min.base.domain.zephr.ZephrSlugTypes
import ch.valneZa.i20Min.base.domain.zephr.builder.ZephrAssembler
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneza.tmn.data.models.network.UserJourneySlug
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unitysdk.data.AppDispatchers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ZephrOverlayViewModel @Inject constructor(
    app: Application,
    appDispatchers: AppDispatchers,
    private val assembler: ZephrAssembler,
    private val trackingManager: UnityTrackingManager,
    private val preferenceUtils: PreferenceUtils
) : AndroidViewModel(app) {

    /**
     * Background scope owned by this view model; cancelling it in onCleared stops an overlay build
     * that is still running.
     */
    private val scope = CoroutineScope(appDispatchers.io)

    var trackCommentRestriction: Boolean = false
    private var currentSlug: UserJourneySlug? = null

    private val contentData = MutableLiveData<String>()
    private val closeEnabled = MutableLiveData<Boolean>()

    val content: LiveData<String>
        get() = contentData

    val isCloseEnabled: LiveData<Boolean>
        get() = closeEnabled

    fun onViewCreated(element: UserJourneySlug, isLifestyle: Boolean = false){
        closeEnabled.postValue(element.isClosingAllowed())
        // postValue is needed because the build runs on the IO dispatcher, not the main thread.
        scope.launch {
            contentData.postValue(assembler.buildOverlay(element.elements, isLifestyle))
        }

        // Repeated calls with an equal slug only refresh the content and close state; the counter
        // and display tracking run once per change of slug.
        if (currentSlug != element) {
            currentSlug = element

            if (element.type == ZephrSlugTypes.TYPE_FEATURE_OVERLAY.type) {
                preferenceUtils.loginOverlayCount = preferenceUtils.loginOverlayCount + 1
            }

            // Comment restriction overlays are tracked later, when the comments login overlay is shown
            if(currentSlug?.slug == "commenting-restriction"){
                // The flag is consumed by trackCommentsLoginOverlayDisplay, so at most one
                // deferred display event is sent per slug change.
                trackCommentRestriction = true
            } else {
                trackingManager.trackOverlay(
                    "loginoverlay_display",
                    createTrackingData()
                )
            }

        }
    }

    fun trackCommentsLoginOverlayDisplay(){
        if(trackCommentRestriction) {
            trackCommentRestriction = false
            trackingManager.trackOverlay(
                "loginoverlay_display",
                createTrackingData()
            )
        }
    }

    fun onClose(){
        trackingManager.trackOverlay("loginoverlay_close", createTrackingData())
    }
    fun onLogin(){
        trackingManager.trackOverlay("loginoverlay_login", createTrackingData())
    }

    fun onButtonClick(){
        onLogin()
    }

    /**
     * The title is the html of the first element typed "title", falling back to its title; every
     * slug field is null before onViewCreated has set a slug.
     */
    fun createTrackingData() = OverlayTrackingExtraData(
        true,
        currentSlug?.slug,
        currentSlug?.type,
        currentSlug?.elements?.find { it?.type == "title" }?.let { it.html ?: it.title }
    )

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }


}
