/*
 * Shows a debug settings screen where each switch mirrors a flag in UnityPreferenceUtils.
 * onViewCreated first copies the stored values into the views and then attaches listeners that
 * write changes back, and most listeners also restart the process. Most restarts go through
 * restartApp, which clears cached data on a background coroutine and schedules a ProcessPhoenix
 * rebirth one second later. Three listeners call triggerAppRestart directly, with no clearing and
 * no delay. The ad-preview text lives in an EditSpinner and is copied to UnityAdsManager.adPreView
 * in onPause and onDestroyView.
 */
package ch.valneza.unity.settings.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment

import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.settings.R
import ch.valneza.unity.settings.databinding.HiddenSettingsFragmentBinding
import ch.valneza.unity.settings.ui.navigation.UnitySettingsNavigator
import ch.valneZa.design.view.EditSpinner
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.hideSoftInput
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.UnityRepository

import analyticssdk.IAnalyticsSdk
import com.jakewharton.processphoenix.ProcessPhoenix

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * In order to add new setting switch:
 * 1. Add corresponding switch to hidden_settings_fragment.xml.
 * 2. In [UnityHiddenSettingsFragment.onViewCreated] add following block
 * thisSwitch.setOnCheckedChangeListener { _, isChecked -> preferenceUtils.setExample(isChecked) }
 */
class UnityHiddenSettingsFragment : Fragment(), Injectable {

    /**
     * All injected fields are lateinit, so reading any of them before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var unityRepository: UnityRepository

    @Inject
    lateinit var unitySettingsNavigator: UnitySettingsNavigator

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var adsManager: UnityAdsManager

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var iAnalyticsSdk: IAnalyticsSdk

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    /**
     * Used only for the staging cache delete; restartApp creates its own scope instead.
     */
    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var cacheDaoWrapper: CacheDaoWrapper

    /**
     * Set in onCreateView and cleared in onDestroyView, so no view references remain once the view
     * is gone.
     */
    var _binding: HiddenSettingsFragmentBinding? = null
    /**
     * Optional hook set from outside the fragment; it is invoked only when the paywall IGR switch
     * changes, after the new value is stored and before the restart.
     */
    var paywallIgrSwitcherCallback: (() -> Unit)? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so
     * listeners, onPause and restartApp rely on the view still existing.
     */
    val binding: HiddenSettingsFragmentBinding get() = _binding!!

    /**
     * Passes the application context; if the fragment is detached, context is null and nothing
     * happens.
     */
    private fun enableUIOverlay() {
        context?.applicationContext?.let { context ->
            iAnalyticsSdk.enableLoggerOverlay(context)
        }
    }

    /**
     * Disables the overlay only when it is currently on, so switching off twice does nothing.
     */
    private fun disableUIOverlay() {
        if (iAnalyticsSdk.isLoggerOverlayEnabled) {
            iAnalyticsSdk.disableLoggerOverlay()
        }
    }

    /**
     * The dropdown choices come from R.array.ad_preview, and the stored value is then shown as
     * text. requireContext throws if the fragment is detached.
     */
    private fun setSpinnerValue(spinner: EditSpinner, spinnerValue: String) {
        spinner.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, resources.getStringArray(R.array.ad_preview)),
        )
        spinner.setText(spinnerValue)
        spinner.setOnShowListener { hideSpinnerKeyboard(spinner) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = HiddenSettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The text must be copied before _binding is nulled, because binding throws afterwards.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Also saving here keeps adPreView current whenever the fragment leaves the foreground,
        // not only when its view is torn down.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tenantRow.setOnClickListener { unitySettingsNavigator.openTenantScreen() }
        binding.hsfMelsadexPlacementIdContainer.setOnClickListener { unitySettingsNavigator.openMelsadexPlacementIdScreen() }

        binding.tenantValue.setText(preferenceUtils.tenantId.toString())
        binding.hsfOpenTDADebugTextView.setOnClickListener { unityBrivetroManager.launchTDADebug(activity) }
        setSpinnerValue(binding.adpreviewValue, adsManager.adPreView)
        // Each stored state is applied before its listener is attached, and the same holds for the
        // block at 141–158. Otherwise the initial setChecked would write the flag back and trigger
        // a restart.
        binding.testCategorySwitcher.isChecked = preferenceUtils.isDisplayTestCategories
        binding.testCategorySwitcher.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isDisplayTestCategories = isChecked
            // Restarts immediately with the fragment context; no caches are cleared.
            triggerAppRestart(context)
        }

        binding.showContentSourceMarkers.isChecked = preferenceUtils.isShowContentSourceMarkers
        binding.showContentSourceMarkers.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isShowContentSourceMarkers = isChecked
            triggerAppRestart(context)
        }

        binding.showTeaserNumbers.isChecked = preferenceUtils.isShowTeaserNumbers
        binding.showTeaserNumbers.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isShowTeaserNumbers = isChecked
            triggerAppRestart(context)
        }

        binding.hsfUseStagingApiSwitch.isChecked = preferenceUtils.isUseStagingApi
        binding.hsfUseDemoApiSwitch.isChecked = preferenceUtils.isUseDemoApi
        binding.hsfUseTestUserSwitch.isChecked = preferenceUtils.isUseTestUser

        binding.hsfEventLoggerSwitch.isChecked = preferenceUtils.isEventLoggerEnabled
        binding.hsfPaywallIGRSwitch.isChecked = preferenceUtils.isPaywallIGR
        binding.hsfForcePianoLoginSwitch.isChecked = preferenceUtils.isForceUsePianoLogin
        binding.hsfForcePianoOverlaysSwitch.isChecked = preferenceUtils.isForceUsePianoOverlays
        binding.hsfMelsadexSwitch.isChecked = preferenceUtils.isUseMelsadexTestAds
        binding.hsfBbwSwitch.isChecked = preferenceUtils.isUseBbwTestAds
        binding.hsfInterstitialSwitch.isChecked = preferenceUtils.isInterstitialAds
        binding.hsfPianoSandboxSwitch.isChecked = preferenceUtils.isUsePianoSandbox
        binding.hsfPianoIGRSwitch.isChecked = preferenceUtils.isUsePianoIGR
        binding.hsfOIDCStagingSwitch.isChecked = preferenceUtils.isUseOIDCStaging
        binding.hsfOIDCOneLogSwitch.isChecked = preferenceUtils.isUseOIDCOneLog

        binding.hsfPrebidSwitch.isChecked = preferenceUtils.isAdBiddingTest
        binding.hsfMelsadexPlacementIdTextView.text = melsadexPlacementTitle

        // Any change to the staging switch also clears the demo flag. It then deletes the cache
        // entry named "category_" plus the tenant id, so tenant 7 gives "category_7". The delete
        // runs on applicationScope and is not awaited before restartApp is called.
        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseStagingApi = isChecked
            preferenceUtils.isUseDemoApi = false
            applicationScope.launch {
                cacheDaoWrapper.delete("category_${preferenceUtils.tenantId}")
            }
            restartApp()
        }

        // Mirrors the staging switch: any change here clears the staging flag. The staging view is
        // not unchecked, because the restart rebuilds the screen from preferences.
        binding.hsfUseDemoApiSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseDemoApi = isChecked
            preferenceUtils.isUseStagingApi = false
            restartApp()
        }

        binding.hsfUseTestUserSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseTestUser = isChecked
            restartApp()
        }

        // Applies the overlay change at once, with no restart.
        binding.hsfEventLoggerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableUIOverlay()
            } else {
                disableUIOverlay()
            }
            preferenceUtils.isEventLoggerEnabled = isChecked
        }

        binding.hsfPaywallIGRSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isPaywallIGR = isChecked
            paywallIgrSwitcherCallback?.invoke()
            restartApp()
        }

        binding.hsfForcePianoLoginSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isForceUsePianoLogin = isChecked
            restartApp()
        }

        binding.hsfForcePianoOverlaysSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isForceUsePianoOverlays = isChecked
            restartApp()
        }

        // These four ad switches only store their flag; no restart or cache clearing follows.
        binding.hsfMelsadexSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseMelsadexTestAds = isChecked
        }

        binding.hsfBbwSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseBbwTestAds = isChecked
        }

        binding.hsfPrebidSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isAdBiddingTest = isChecked
        }

        binding.hsfInterstitialSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isInterstitialAds = isChecked
        }

        binding.hsfOpenLoginDebugTextView.setOnClickListener {
            unitySettingsNavigator.openLoginDebugWebpage()
        }

        // The IGR and sandbox switches exclude each other. Turning IGR on unchecks sandbox, which
        // fires sandbox's listener only if sandbox was checked. That stores false there and calls
        // restartApp a second time.
        binding.hsfPianoIGRSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUsePianoIGR = isChecked
            if (isChecked) binding.hsfPianoSandboxSwitch.isChecked = false

            restartApp()
        }

        binding.hsfPianoSandboxSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUsePianoSandbox = isChecked
            if (isChecked) binding.hsfPianoIGRSwitch.isChecked = false

            restartApp()
        }

        // Drives the IGR switch to the same value. When that changes IGR, its listener runs and
        // can in turn uncheck sandbox, so the chain is staging on, then IGR on, then sandbox off.
        binding.hsfOIDCStagingSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseOIDCStaging = isChecked
            binding.hsfPianoIGRSwitch.isChecked = isChecked

            restartApp()
        }

        binding.hsfOIDCOneLogSwitch.setOnCheckedChangeListener { _, isChecked ->
            preferenceUtils.isUseOIDCOneLog = isChecked

            restartApp()
        }

        // The calls run in order, so where a view is both shown and hidden in this block, the
        // later call sets its final state. For example, hsfPianoSandboxSwitch and
        // hsfOIDCStagingSwitch end up gone, while hsfBbwSwitch and hsfLiveVisitorsSwitch stay
        // visible.
        if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            binding.hsfUseDemoApiSwitch.beGone()
            binding.hsfDemoDivider.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfPaywallIGRSwitch.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.fhsDebugStatsTextView.beGone()
            binding.fhsDisplayedAlertsTextView.beGone()
            binding.hsDisplayedAlertsDivider.beGone()
            binding.hsDebugStatsDivider.beGone()

            binding.hsfBbwSwitch.beVisible()
            binding.hsfLiveVisitorsSwitch.beVisible()
            binding.hsfBbwDivider.beVisible()
            binding.hsfPianoSandboxSwitch.beVisible()
            binding.hsfPianoSandboxDivider.beVisible()
            binding.hsfPianoIGRSwitch.beVisible()
            binding.hsfPianoIGRDivider.beVisible()
            binding.hsfOIDCStagingDivider.beVisible()
            binding.hsfOIDCStagingSwitch.beVisible()
            binding.hsfOIDCOneLogSwitch.beVisible()

            binding.fhsPianoDebugTextView.beGone()
            binding.hsfPianoDebugDivider.beGone()
            // With the tenant row hidden, its click listener that opens the tenant screen cannot
            // be reached in this group.
            binding.tenantRow.beGone()
            binding.TenantFooter.beGone()

            binding.tenantDelimiter.beGone()
            binding.hsfUseTestUserSwitch.beGone()
            binding.hsfPianoSandboxDivider.beGone()
            binding.hsfPianoSandboxSwitch.beGone()
            binding.hsfPianoIGRDivider.beGone()
            binding.hsfPianoIGRSwitch.beGone()
            binding.hsfOIDCStagingDivider.beGone()
            binding.hsfOIDCStagingSwitch.beGone()
            binding.hsfOIDCOneLogDivider.beGone()
            binding.hsfOIDCOneLogSwitch.beGone()
            binding.hsfForceUsePianoLoginDivider.beGone()
            binding.hsfForcePianoLoginSwitch.beGone()
            binding.hsfForceUsePianoOverlaysDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
            binding.hsfForcePianoOverlaysSwitch.beGone()
            binding.hsfPaywallIGRDivider.beGone()
        }

        // Nothing here hides the prebid row, so when the flag is false its visibility comes from
        // the layout.
        if (unityTargetConfig.adsParameters.useGoldlayerPrebid) {
            binding.hsfPrebidSwitch.beVisible()
            binding.hsfPrebidDivider.beVisible()
        }
    }

    /**
     * ProcessPhoenix restarts the app process; the context is passed through unchanged.
     */
    private fun triggerAppRestart(context: Context?) = ProcessPhoenix.triggerRebirth(context)

    /**
     * The application context is captured up front, before the delayed runnable runs.
     * requireActivity throws if the fragment is detached.
     */
    fun restartApp() {
        val applicationContext = requireActivity().applicationContext
        // The clearing runs on a new scope on Dispatchers.Default that is not tied to the
        // fragment's lifecycle. The rebirth is not sequenced after it; it is only delayed by one
        // second.
        CoroutineScope(Dispatchers.Default).launch {
            unityRepository.clearArticleDetails()
            // Only the PROMETHEUS tenant group has its whole database cleared. Other groups lose
            // only article details and the audience cache.
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) unityRepository.clearDatabase()
            unityBrivetroManager.clearAudienceCache()
        }
        // The runnable is posted on a view, so it runs on the main thread 1000 ms later and uses
        // the context captured above.
        binding.hsfUseStagingApiSwitch.postDelayed({ triggerAppRestart(applicationContext) }, 1_000L)
    }

    private fun hideSpinnerKeyboard(spinner: EditSpinner) = spinner.hideSoftInput()

    /**
     * Read only in onViewCreated, so a placement id changed on another screen appears once this
     * view is created again. The text is the fixed label followed by the stored id.
     */
    val melsadexPlacementTitle: String
        get() = "Melsadex Placement Id: ${preferenceUtils.melsadexPlacementId}"
}
