package app.consent

import android.app.Activity
import android.app.Application
import android.content.Context
import ch.valneZa.i20Min.R
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import kotlinx.coroutines.CompletableDeferred

/**
 * The app's view of the consent SDK: the user's consent per category, and the listeners that
 * follow it. Until the SDK has started (or a saved answer exists) the consent of every category
 * is unknown (null).
 */
class OneTrustManager(private val context: Context) {
    enum class ConsentCategory(val groupId: String) {
        PERFORMANCE("C0002"),
        FUNCTIONAL("C0003"),
        TARGETING("C0004"),
    }

    private val listeners = mutableListOf<Pair<ConsentCategory?, ConsentChangeCallback>>()
    private val initialized = CompletableDeferred<Unit>()
    private var sdk: OTPublishersHeadlessSDK? = null

    /** True until the SDK has started or holds an earlier answer; the start-up loader waits meanwhile. */
    val isNeedToWaitForSdk: Boolean
        get() = !initialized.isCompleted

    /** The privacy settings entry is shown once the SDK can open its preference centre. */
    val privacySettingsEnabled: Boolean?
        get() = sdk?.let { initialized.isCompleted }

    fun init(application: Application) {
        val sdk = OTPublishersHeadlessSDK(application)
        this.sdk = sdk
        sdk.addEventListener(object : OTEventListener() {
            override fun onPreferenceCenterConfirmChoices() = notifyListeners()
        })
        // An answer saved at an earlier start is valid at once.
        if (ConsentCategory.values().any { sdk.getConsentStatusForGroupId(it.groupId) >= 0 }) {
            initialized.complete(Unit)
        }
    }

    fun startSDK(activity: Activity) {
        val sdk = sdk ?: return
        sdk.startSDK(
            activity.getString(R.string.onetrust_storage_location),
            activity.getString(R.string.onetrust_domain_id),
            activity.resources.configuration.locales[0].language,
            null,
            object : OTCallback {
                override fun onSuccess(response: String) {
                    initialized.complete(Unit)
                    notifyListeners()
                }

                // The app runs on without consent: every category stays unknown.
                override fun onFailure(response: String) {
                    initialized.complete(Unit)
                }
            }
        )
    }

    suspend fun awaitInitialization() {
        initialized.await()
    }

    /**
     * Adds a listener for one category (null: told of every change with no category's value).
     * Once consent is known, the listener is told the current value at once.
     */
    fun addListener(category: ConsentCategory? = null, listener: ConsentChangeCallback) {
        listeners.add(category to listener)
        if (initialized.isCompleted) {
            listener.onConsentChange(category?.let { getConsent(it) })
        }
    }

    fun removeListener(listener: ConsentChangeCallback) {
        listeners.removeAll { it.second === listener }
    }

    /** true given, false refused, null not answered (or the SDK not set up). */
    fun getConsent(category: ConsentCategory): Boolean? =
        when (sdk?.getConsentStatusForGroupId(category.groupId)) {
            1 -> true
            0 -> false
            else -> null
        }

    fun canUseAppCenterAnalytics(): Boolean = getConsent(ConsentCategory.PERFORMANCE) == true

    fun canUseFirebasePerformance(): Boolean = getConsent(ConsentCategory.PERFORMANCE) == true

    fun canUseTdaSdk(): Boolean = getConsent(ConsentCategory.TARGETING) == true

    /** Ad tracking is limited unless targeting consent was given; null while unanswered. */
    fun isLimitAdTracking(): Boolean? = getConsent(ConsentCategory.TARGETING)?.not()

    fun consentJSForWebView(): String? = sdk?.otConsentJSForWebView

    fun showPreferenceCenterUI(activity: Activity) {
        sdk?.showPreferenceCenterUI(activity)
    }

    private fun notifyListeners() {
        listeners.toList().forEach { (category, listener) ->
            listener.onConsentChange(category?.let { getConsent(it) })
        }
    }
}
