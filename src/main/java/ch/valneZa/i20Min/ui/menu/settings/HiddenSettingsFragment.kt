/*
 * Builds a debug settings screen that shows stored preference flags as switches and dropdowns, and
 * hands each change to a handler object that receives this fragment. All views are reached through
 * a view binding that exists only between onCreateView and onDestroyView. onViewCreated runs once
 * per view and, for each control, reads the stored value and then attaches its handler. The ad
 * preview text is written back to the ads manager on pause and when the view is destroyed.
 * restartAppAfterDelay starts a cleanup job and schedules an app restart.
 */
package ch.valneZa.i20Min.ui.menu.settings

import analyticssdk.IAnalyticsSdk
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigObservableValues
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.music.ui.radio.SwitchingClickListener
import ch.valneza.tmn.data.models.remoteConfig.isMyViewEnabled
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.ads.UnityAdsManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitystory.ui.video.InlineVideoClickListener
import config.AppConfig
import app.consent.OneTrustManager
import app.settings.handlers.ClearDatabaseCoroutine
import app.settings.handlers.HiddenSettingsAdHoldersListener
import app.settings.handlers.HiddenSettingsAdStackListener
import app.settings.handlers.HiddenSettingsBbwTestAdsListener
import app.settings.handlers.HiddenSettingsContentSourceMarkersListener
import app.settings.handlers.HiddenSettingsEventLoggerListener
import app.settings.handlers.HiddenSettingsValsavelListener
import app.settings.handlers.HiddenSettingsGamificationListener
import app.settings.handlers.HiddenSettingsInterstitialAdsListener
import app.settings.handlers.HiddenSettingsLoginDebugListener
import app.settings.handlers.HiddenSettingsMyViewAdDebugListener
import app.settings.handlers.HiddenSettingsMyViewPreProdListener
import app.settings.handlers.HiddenSettingsMelsadexTestAdsListener
import app.settings.handlers.HiddenSettingsMelsadexValidationListener
import app.settings.handlers.HiddenSettingsTeaserNumbersListener
import app.settings.handlers.HiddenSettingsTestCategoriesListener
import app.settings.handlers.HiddenSettingsVisitorsListener
import app.settings.handlers.StagingApiToggleListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.factory.Navigator
import restart.RestartAppRunnable
import kotlinx.coroutines.Dispatchers
import app.ui.viewbinding.HiddenSettingsBinding
/**
 * Dependencies arrive by field injection, so every lateinit field below must be set before
 * onViewCreated reads it.
 */
class HiddenSettingsFragment : Fragment(), Injectable {


    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var firebaseConfigObservableValues: FirebaseConfigObservableValues

    @Inject
    lateinit var applicationScope: CoroutineScope

    @Inject
    lateinit var iAnalyticsSdk: IAnalyticsSdk

    /**
     * Holds the inflated layout while the view exists; it is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: HiddenSettingsBinding? = null

    /**
     * Throws if used while the backing field is null, for example from a callback that runs after
     * the view is destroyed.
     */
    val binding: HiddenSettingsBinding
        get() = _binding!!

    @Inject
    lateinit var preferences: PreferenceUtils

    @Inject
    lateinit var preferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var adsManager: UnityAdsManager

    /**
     * Wrapped in dagger.Lazy, so the manager is built only on its first get() call.
     */
    @Inject
    lateinit var oneTrustManager: dagger.Lazy<OneTrustManager>

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var fbConfigValues: FirebaseConfigValuesProvider

    @Inject
    lateinit var unityRepository: UnityRepository

    @Inject
    lateinit var cacheDaoWrapper: CacheDaoWrapper

    /**
     * Can be called only while the fragment is attached to an activity and has a view, because it
     * uses requireActivity() and the binding.
     */
    fun restartAppAfterDelay() {

        // The application context is taken here so the delayed restart does not hold on to the
        // activity.
        val appCtx = requireActivity().applicationContext

        // The job runs in a new IO scope that is not tied to this fragment, so leaving the screen
        // does not cancel it. The restart timer below does not wait for the job to finish.
        CoroutineScope(Dispatchers.IO).launch(block = ClearDatabaseCoroutine(this, null))

        // The restart runs one second after the cleanup job has been started
        binding.hsfUseStagingApiSwitch.postDelayed(RestartAppRunnable(appCtx, 1), 1000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passes false for attaching because the fragment framework adds the returned root view to
        // the container itself.
        _binding = HiddenSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The preview text is read before the binding is cleared, because reading it afterwards
        // would throw.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Saving here as well stores the text when the screen is only paused and its view stays
        // alive.
        adsManager.adPreView = binding.adpreviewValue.text.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.hsfMelsadexPlacementIdContainer.setOnClickListener(SwitchingClickListener(this, 2))
        binding.hsfOpenTDADebugTextView.setOnClickListener(InlineVideoClickListener(this, 2))

        val adpreviewValue = binding.adpreviewValue

        // Restores the previously stored preview string so the field shows it again when the view
        // is rebuilt.
        val adPreViewValue = adsManager.adPreView
        val adsArray = resources.getStringArray(R.array.ad_preview)

        val adapter = ArrayAdapter<String?>(
            requireContext(),
            android.R.layout.simple_spinner_dropdown_item,
            adsArray
        )

        // The dropdown offers the entries of R.array.ad_preview, but the field is filled with the
        // stored value, which does not have to be one of them.
        adpreviewValue.setAdapter(adapter)
        adpreviewValue.setText(adPreViewValue)

        // Closes the soft keyboard whenever the dropdown list opens.
        adpreviewValue.setOnShowListener { adpreviewValue.hideSoftInput() }

        // Each switch gets its stored state before its listener is attached, so setting the
        // initial value does not fire the handler.
        binding.testCategorySwitcher.isChecked = preferenceUtils.isDisplayTestCategories

        binding.testCategorySwitcher.setOnCheckedChangeListener(HiddenSettingsTestCategoriesListener(this))

        binding.showContentSourceMarkers.isChecked = preferenceUtils.isShowContentSourceMarkers

        binding.showContentSourceMarkers.setOnCheckedChangeListener(HiddenSettingsContentSourceMarkersListener(this))

        binding.showTeaserNumbers.isChecked = preferenceUtils.isShowTeaserNumbers

        binding.showTeaserNumbers.setOnCheckedChangeListener(HiddenSettingsTeaserNumbersListener(this))

        binding.showAdHolders.isChecked = preferenceUtils.isShowAdHolders


        binding.showAdHolders.setOnCheckedChangeListener(HiddenSettingsAdHoldersListener(this))

        binding.enableValsavel.isChecked = preferenceUtils.isEnableValsavel

        binding.enableValsavel.setOnCheckedChangeListener(HiddenSettingsValsavelListener(this))

        binding.enableGamification.isChecked = preferenceUtils.isEnableGamification

        binding.enableGamification.setOnCheckedChangeListener(HiddenSettingsGamificationListener(this))

        // The same pattern in bulk: all six states are set first and their listeners are attached
        // further down.
        binding.hsfUseStagingApiSwitch.isChecked = preferenceUtils.isUseStagingApi
        binding.hsfEventLoggerSwitch.isChecked = preferenceUtils.isEventLoggerEnabled
        binding.hsfMelsadexSwitch.isChecked = preferenceUtils.isUseMelsadexTestAds
        binding.hsfMelsadexValidation.isChecked = preferenceUtils.isUseMelsadexValidation
        binding.hsfBbwSwitch.isChecked = preferenceUtils.isUseBbwTestAds
        binding.hsfInterstitialSwitch.isChecked = preferenceUtils.isInterstitialAds

        // Shows the stored placement id in a read-only label.
        binding.hsfMelsadexPlacementIdTextView.text = "Melsadex Placement Id: ${preferenceUtils.melsadexPlacementId}"

        binding.hsfUseStagingApiSwitch.setOnCheckedChangeListener(StagingApiToggleListener(this))

        binding.hsfEventLoggerSwitch.setOnCheckedChangeListener(HiddenSettingsEventLoggerListener(this))


        binding.hsfMelsadexSwitch.setOnCheckedChangeListener(HiddenSettingsMelsadexTestAdsListener(this))


        binding.hsfMelsadexValidation.setOnCheckedChangeListener(HiddenSettingsMelsadexValidationListener(this))


        binding.hsfBbwSwitch.setOnCheckedChangeListener(HiddenSettingsBbwTestAdsListener(this))


        binding.hsfInterstitialSwitch.setOnCheckedChangeListener(HiddenSettingsInterstitialAdsListener(this))


        binding.hsfOpenLoginDebugTextView.setOnClickListener(HiddenSettingsLoginDebugListener(this))

        // These rows are hidden on every build and device, even though listeners were attached to
        // several of them above.
        binding.hsfMelsadexSwitch.beGone()
        binding.hsfMelsadexValidation.beGone()
        binding.hsfMelsadexDivider.beGone()
        binding.hsfBbwSwitch.beGone()
        binding.hsfBbwDivider.beGone()
        binding.hsfOpenTDADebugTextView.beGone()
        binding.hsfOpenLoginDebugTextView.beGone()

        binding.testCategorySwitcher.text = "Show hidden categories"

        // Only this build shows the interstitial switch and its divider; on other builds their
        // visibility comes from the layout.
        if (AppConfig.isLessentielVersion()) {
            binding.hsfInterstitialSwitch.beVisible()
            binding.hsfInterstitialDivider.beVisible()
        }

        // The valsavel switch stays visible only for the DE build on phones
        if (!AppConfig.is20MinDeVersion() || binding.enableValsavel.context.isTablet()) {
            binding.enableValsavel.beGone()
        }

        // The row is shown only when the remote config exists and its check returns true for this
        // form factor. A null myViewConfig gives null == true, which is false, so the row is
        // hidden.
        binding.hsfMyViewActivePlayerRow.beVisibleIf(fbConfigValues.myViewConfig?.isMyViewEnabled(binding.root.context.isTablet()) == true)

        // Passing a constant false always hides the gamification switch, while its stored state
        // and listener are still set up.
        binding.enableGamification.beVisibleIf(false)

        // The order matters: the first entry is the fallback, and the same list is given to both
        // the adapter and the item listener.
        val adStackOptions = listOf("Default (FBRC)", "Legacy", "Mufasa")
        val adStackOption : String? = preferences.adStack


        // Unknown stored values fall back to the first option
        val selectedAdStack = adStackOptions.find { it == adStackOption} ?: adStackOptions.first()

        val adSystemSpinner = binding.adSystemSpinner
        // Not editable, so only entries from the list can be chosen and no free text can be typed.
        adSystemSpinner.isEditable = false
        adSystemSpinner.setAdapter(
            ArrayAdapter<String>(
                requireContext(),
                android.R.layout.simple_spinner_dropdown_item,
                adStackOptions
            )
        )
        adSystemSpinner.setText(selectedAdStack)
        adSystemSpinner.setOnShowListener { adSystemSpinner.hideSoftInput() }

        // The listener receives the same list the adapter displays, so a clicked position refers
        // to the same label.
        adSystemSpinner.setOnItemClickListener(HiddenSettingsAdStackListener(this, adStackOptions))

        // The MyView debug and pre-production switches follow the same pattern: the state is read
        // first and the listener is attached after.
        binding.hsfMyViewAdDebug.isChecked = preferenceUtils.isMyViewAdDebugEnabled

        binding.hsfMyViewAdDebug.setOnCheckedChangeListener(HiddenSettingsMyViewAdDebugListener(this))

        binding.hsfMyViewPreProd.isChecked = preferenceUtils.isMyViewPreProd

        binding.hsfMyViewPreProd.setOnCheckedChangeListener(HiddenSettingsMyViewPreProdListener(this))

        // The live visitors switch is set up last, again by reading the state first and then
        // attaching its listener.
        binding.hsfLiveVisitorsSwitch.isChecked = preferenceUtils.isVisitorsEnabled

        binding.hsfLiveVisitorsSwitch.setOnCheckedChangeListener(HiddenSettingsVisitorsListener(this))
    }

}
