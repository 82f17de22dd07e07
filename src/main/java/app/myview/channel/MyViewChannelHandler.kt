/*
 * Answers calls from the Flutter side of the MyView feed on a method channel. Each call is first
 * offered to trackMyView, which this class takes by delegation from the injected tracking cache.
 * Only calls that it does not claim reach the dispatch on the method name. Config questions are
 * answered from the remote config providers. Navigation and refresh events go to the
 * MyViewFeedCallbacks given to setCallbacks, and they are dropped while none is set.
 */
package app.myview.channel

import app.navigation.ChannelArgs
import app.navigation.addLanguageParam
import app.tracking.MyViewMapper
import app.tracking.MyViewTrackingCache
import channel.FeedItemStore
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.tmflutter.model.MyViewItemData
import ch.valneZa.i20Min.utils.FirebasePerformanceHelper
import ch.valneza.tmn.data.models.remoteConfig.isAdsEnabled
import ch.valneza.tmn.data.models.remoteConfig.isCategorySelectionEnabled
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import ch.valneZa.i20Min.domain.locale.LocaleManager
import timber.log.Timber

class MyViewChannelHandler(
    private val localeManager: LocaleManager,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val tdaManager: UnityBrivetroManager,
    private val channelStore: FeedItemStore,
    private val myViewTrackingDelegateImpl: MyViewTrackingCache
) : MethodChannel.MethodCallHandler, MyViewTrackingCache by myViewTrackingDelegateImpl, MyViewMapper {
    companion object {
        @Suppress("unused")
        private enum class MyViewMethod(val type: String) {
            GET_CATEGORIES("getCategories"),
            IS_ADS_ENABLED("isAdsEnabled"),
            IS_AD_UNIT_DEBUG_ENABLED("isAdUnitDebugEnabled"),
            GET_URL("getUrl"),
            GET_FALLBACK_URL("getFallbackUrl"),
            OPEN_ARTICLE("openArticle"),
            OPEN_RATE("rate"),
            OPEN_COMMENT("comment"),
            OPEN_SHARE("share"),
            SUPPORTED("supported"),
            CROP_MODE("cropMode"),
            IS_THEME("isTheme"),
            IS_CATEGORY_SELECTION_ENABLED("isCategorySelectionEnabled"),
            OPEN_DEEPLINK("openDeepLink"),
            ON_FEED_REFRESHED("onFeedRefreshed"),
            ON_SWIPE_TO_REFRESH("onSwipeToRefresh"),
            ON_CONTENT_LOADED("onContentLoaded"),
            USE_AVIF("useAvif")
        }

        /**
         * Reads id and isVideo from the call's arguments, with true given as the default for
         * isVideo.
         */
        private fun buildItemData(call: MethodCall): MyViewItemData {
            return MyViewItemData(
                ChannelArgs.getString(call, "id"),
                ChannelArgs.getBoolean(call, "isVideo", true)
            )
        }
    }

    /**
     * This is null before setCallbacks and after onDestroy. Each branch reads it at call time, so
     * events that arrive while it is null are ignored.
     */
    private var callbacks: MyViewFeedCallbacks? = null

    fun setCallbacks(callbacks: MyViewFeedCallbacks) {
        this.callbacks = callbacks
    }

    /**
     * After this, calls that go through callbacks do nothing (getCategories answers null) until
     * setCallbacks is called again.
     */
    fun onDestroy() {
        callbacks = null
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // A true return means the tracking delegate claimed the call, so it is not dispatched any
        // further.
        if (trackMyView(call, result)) return
        when (call.method) {
            MyViewMethod.IS_CATEGORY_SELECTION_ENABLED.type -> {
                result.success(firebaseConfigValuesProvider.myViewConfig.isCategorySelectionEnabled())
            }

            MyViewMethod.GET_CATEGORIES.type -> {
                // The property is copied to a local so that the null check and the getCategories
                // call see the same object, which lets Kotlin smart-cast it.
                val currentCallbacks = callbacks
                if (currentCallbacks == null) {
                    result.success(null)
                } else {
                    // The reply is sent from the lambda, so the Flutter call stays pending until
                    // the callbacks deliver categories.
                    currentCallbacks.getCategories { categories -> result.success(categories) }
                }
            }

            MyViewMethod.IS_ADS_ENABLED.type -> {
                result.success(firebaseConfigValuesProvider.myViewConfig.isAdsEnabled())
            }

            MyViewMethod.GET_URL.type -> {
                // With the template "...?n=((nrecs))&o=((offset))", count "10" and offset "20",
                // the string becomes "...?n=10&o=20" before addLanguageParam runs. A missing
                // argument replaces its placeholder with an empty string, and a missing config or
                // url answers an empty string.
                val offset =
                    ChannelArgs.getString(call, "offset")
                val count = ChannelArgs.getString(call, "count")
                val myViewConfig = firebaseConfigValuesProvider.myViewConfig
                // Fills the configured URL template with paging and client parameters
                val cleanUrl = myViewConfig?.url?.replace("((nrecs))", count ?: "")
                    ?.replace("((offset))", offset ?: "")
                    ?.replace("((clientRef))", tdaManager.getClientRef())
                    ?.let {
                        addLanguageParam(it, localeManager.getCurrentLanguageCode(), "userPreferredLanguage")
                    } ?: ""
                result.success(cleanUrl)
            }

            MyViewMethod.GET_FALLBACK_URL.type -> {
                result.success(firebaseConfigValuesProvider.myViewConfig?.fallback ?: "")
            }

            MyViewMethod.OPEN_ARTICLE.type -> {
                // Without an id, the branch returns early, before any callback runs.
                val id = ChannelArgs.getString(call, "id") ?: return
                // Only an item found in the store's cache is mapped with mapToMyView. A cache miss
                // leaves info null, and the article still opens.
                val videoInfo = channelStore.getFromCacheById(id)?.let { mapToMyView(it) }
                this.callbacks?.openArticle(MyViewItemData(id, info = videoInfo))
            }

            MyViewMethod.OPEN_RATE.type -> {
                this.callbacks?.openRate(buildItemData(call))
            }

            MyViewMethod.OPEN_COMMENT.type -> {
                this.callbacks?.openComment(buildItemData(call))
            }

            MyViewMethod.OPEN_SHARE.type -> {
                this.callbacks?.openShare(buildItemData(call))
            }

            MyViewMethod.SUPPORTED.type -> {
                result.success(firebaseConfigValuesProvider.myViewConfig?.supported ?: emptyList<String>())
            }

            MyViewMethod.CROP_MODE.type -> {
                val cropModeInt =
                    firebaseConfigValuesProvider.myViewConfig?.cropMode?.toIntOrNull() ?: 0
                result.success(cropModeInt)
            }

            MyViewMethod.IS_AD_UNIT_DEBUG_ENABLED.type -> {
                result.success(unityPreferenceUtils.isMyViewAdDebugEnabled)
            }

            MyViewMethod.IS_THEME.type -> {
                val theme = ChannelArgs.getString(call, "theme")
                val category = ChannelArgs.getString(call, "category")
                // This is true only when both arguments are non-empty, a theme with exactly that
                // name exists (the first match is used) and its categories contain the category.
                // For example, a theme "a" listing ["x"] answers true for category "x" and false
                // for "y".
                val isSupported = !theme.isNullOrEmpty() && !category.isNullOrEmpty() && (
                        firebaseConfigValuesProvider
                            .myViewConfig
                            ?.themes
                            ?.find { it.name == theme }
                            ?.categories
                            ?.contains(category) ?: false
                        )
                result.success(isSupported)
            }

            MyViewMethod.OPEN_DEEPLINK.type -> {
                val deeplink = ChannelArgs.getString(call, "url")
                callbacks?.openDeepLink(deeplink)
            }

            MyViewMethod.ON_FEED_REFRESHED.type -> {
                callbacks?.onFeedRefreshed()
            }

            MyViewMethod.ON_SWIPE_TO_REFRESH.type -> {
                callbacks?.onSwipeToRefresh()
            }

            MyViewMethod.ON_CONTENT_LOADED.type -> {
                // Stops the performance tracker and sends no reply.
                FirebasePerformanceHelper.stopPerformanceTracker(true)
            }

            MyViewMethod.USE_AVIF.type -> {
                result.success(
                    firebaseConfigValuesProvider.imageSettingsConfig?.useAvifFormat ?: false
                )
            }

            else -> {
                Timber.d("MyView Channel: ${call.method} is not implemented")
                // Unknown names get notImplemented, so the Flutter side gets a
                // missing-implementation answer instead of waiting.
                result.notImplemented()
            }
        }
    }
}
