/*
 * Routes Flutter method-channel calls by matching the method name against the ChannelMethod
 * strings, sending each one to navigation, headers, locale, remote config, connectivity, error
 * logging or the native ad manager. Queries reply through result.success, while custom ad loads
 * pass the result inside a SwitchCallback for a later reply. Construction links FeedItemStore
 * clears to MyViewAdManager.reset, and onDestroy resets once more and unlinks them.
 */
package channel

import app.error.FlutterException
import app.factory.Navigator
import myview.MyViewHeaderProvider
import ch.valneZa.i20Min.domain.locale.LocaleManager
import app.navigation.getString
import app.overlay2.openSearchWithWall
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.domain.tracking.model.MyViewSelectorTarget
import ch.valneZa.i20Min.tmflutter.ads.MyViewAdManager
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.ui.connectivity.NetworkUtils
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import timber.log.Timber

class AdMethodChannelHandler(
    private val tmNavigator: Navigator,
    private val headerProvider: MyViewHeaderProvider,
    private val adsManager: UnityAdsManager,
    private val localeManager: LocaleManager,
    private val channelStore: FeedItemStore,
    private val myViewAdManager: MyViewAdManager,
    private val networkUtils: NetworkUtils,
    private val fbConfigObservableValues: FirebaseConfigObservableValues
) : MethodChannel.MethodCallHandler {
    /**
     * This runs once per handler, so every non-additive save in the store resets this handler's ad
     * manager until onDestroy replaces the callback.
     */
    init {
        channelStore.setClearCallback {
            myViewAdManager.reset()
        }
    }

    fun onDestroy() {
        myViewAdManager.reset()
        // Called with no argument, so the default null is stored and later non-additive saves no
        // longer reset the ad manager.
        channelStore.setClearCallback()
    }

    companion object {
        /**
         * Each type must equal the method name sent from the Dart side, since matching is exact
         * and case-sensitive; an unmatched name falls through to notImplemented.
         */
        enum class ChannelMethod(
            val type: String
        ) {
            POP("pop"),
            CLIENT_HEADERS("clientHeaders"),
            AD_PREVIEW("adpreview"),
            OPEN_MENU("openMenu"),
            OPEN_INTERFACE_SELECTOR("openInterfaceSelector"),
            OPEN_SEARCH("openSearch"),
            OPEN_COCKPIT("openCockpit"),
            LANGUAGE("language"),
            IS_DEFAULT_LANGUAGE("isDefaultLanguage"),
            ADD_FEED_ITEMS_TO_STORE("addFeedItemsToStore"),
            LOAD_CUSTOM_NATIVE_AD("loadCustomNativeAd"),
            IMPRESS_CUSTOM_NATIVE_AD("impressCustomNativeAd"),
            CLICK_CUSTOM_NATIVE_AD("clickCustomNativeAd"),
            REPORT_ERROR("reportError"),
            /**
             * The constant name differs from its wire name, because Flutter sends isReachable.
             */
            IS_NETWORK_CONNECTED("isReachable"),
            IS_GAMIFICATION_ENABLED("isGamificationEnabled"),
            IS_VALSAVEL_ENABLED("isValsavelEnabled")
        }
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            ChannelMethod.POP.type -> {
                tmNavigator.onBackPressed()
            }
            ChannelMethod.CLIENT_HEADERS.type -> {
                result.success(headerProvider.getHeadersMap())
            }
            ChannelMethod.AD_PREVIEW.type -> {
                result.success(adsManager.adPreView)
            }
            // Opens the same cockpit screen as OPEN_COCKPIT, so the two names act as aliases here.
            ChannelMethod.OPEN_MENU.type -> {
                tmNavigator.openCockpit()
            }
            ChannelMethod.OPEN_INTERFACE_SELECTOR.type -> {
                tmNavigator.openMyViewSelector(MyViewSelectorTarget.MY_VIEW)
            }
            ChannelMethod.OPEN_SEARCH.type -> {
                tmNavigator.openSearchWithWall()
            }
            ChannelMethod.OPEN_COCKPIT.type -> {
                tmNavigator.openCockpit()
            }
            ChannelMethod.LANGUAGE.type -> {
                result.success(localeManager.getCurrentLanguageCode())
            }
            ChannelMethod.IS_DEFAULT_LANGUAGE.type -> {
                result.success(localeManager.isDefaultLanguage())
            }
            ChannelMethod.IS_GAMIFICATION_ENABLED.type -> {
                result.success(fbConfigObservableValues.isGamificationEnabled())
            }
            ChannelMethod.IS_VALSAVEL_ENABLED.type -> {
                // True when either the remote config flag or the locally stored preference is on;
                // for example, config false and preference true gives true.
                result.success(fbConfigObservableValues.isValsavelEnabled() || fbConfigObservableValues.isValsavelEnabledInPref())
            }
            ChannelMethod.ADD_FEED_ITEMS_TO_STORE.type -> {
                // The raw arguments go to the store unchecked, and FeedItemStore.save ignores
                // anything that is not a map with a Boolean isAdd.
                val arguments = call.arguments
                channelStore.save(arguments)
            }
            ChannelMethod.LOAD_CUSTOM_NATIVE_AD.type -> {
                val feedUrl = call.getString(FeedItemStore.PARAM_FEED_URL)
                val adUnitId = call.getString("adUnitId").orEmpty()
                val positionInSection = call.getString("positionInSection").orEmpty()

                // A SwitchCallback of kind 0 casts its argument to a map and passes it to
                // result.success, so the Dart caller gets the ad data once the manager invokes it.
                myViewAdManager.loadCustomNativeAd(feedUrl, adUnitId, positionInSection,
                    SwitchCallback(result, 0))
            }
            ChannelMethod.IMPRESS_CUSTOM_NATIVE_AD.type -> {
                val adUnitId = call.getString("adUnitId").orEmpty()
                val positionInSection = call.getString("positionInSection").orEmpty()

                myViewAdManager.impressCustomNativeAd(adUnitId, positionInSection)
            }
            ChannelMethod.CLICK_CUSTOM_NATIVE_AD.type -> {
                val adUnitId = call.getString("adUnitId").orEmpty()
                val positionInSection = call.getString("positionInSection").orEmpty()

                myViewAdManager.clickCustomNativeAd(adUnitId, positionInSection)
            }
            ChannelMethod.REPORT_ERROR.type -> {
                // Filtering is by substring: "SocketException: Connection reset" is dropped, while
                // "StateError" is logged.
                val error = call.getString("error").orEmpty()

                // Connectivity and video errors are not reported
                if (!error.contains("SocketException")
                    && !error.contains("ClientException")
                    && !error.contains("HttpException")
                    && !error.contains("UnknownHostException")
                    && !error.contains("VideoError")
                ) {
                    val stack = call.getString("stack").orEmpty()

                    // Wraps the Dart message and stack in a FlutterException so that Timber logs
                    // it at error level.
                    Timber.e(FlutterException(error, stack))
                }
            }
            ChannelMethod.IS_NETWORK_CONNECTED.type -> {
                result.success(networkUtils.isNetworkAvailable())
            }
            else -> {
                // Tells Flutter the method is unknown, which shows up as a MissingPluginException
                // on the Dart side.
                result.notImplemented()
            }
        }
    }
}
