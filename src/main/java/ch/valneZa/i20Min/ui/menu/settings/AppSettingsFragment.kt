/*
 * Builds the settings screen: it inflates a view binding, adds a header panel layout into it, and
 * wires the text-size seek bar, handedness tabs, settings rows and version label to preferences,
 * shared view models and listener classes that are each handed this fragment. Those listeners
 * reach back through the public fields and methods here, such as binding, textSizeViews, the
 * gesture detectors, highlightSizeText and updateSfPrivacyVisibility. Binding-based work is valid
 * only between onCreateView and onDestroyView, and onViewCreated must inflate the header panel
 * before it looks up any of the header's views.
 */
package ch.valneZa.i20Min.ui.menu.settings

import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import valsavel.ArticleViewModel
import app.browser.ClipboardOrSettingsClickListener
import app.browser.OpenUrlOrConsentClickListener
import app.browser.ReloadOrPushClickListener
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneza.tmn.data.models.remoteConfig.isMyViewEnabled
import ch.valneza.unity.comments.ui.viewholders.MultiClickListener
import ch.valneza.unity.comments.ui.viewholders.OnClickDispatcher
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.SettingsKilkaya
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.domain.email.IntentUtils
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import app.cockpit.FragmentSwitchAction
import compat.ColorResolver
import config.AppConfig
import app.valsavel.ValsavelStyles
import app.factory.Navigator
import javax.inject.Inject
import myview.MyViewName
import app.consent.OneTrustManager
import app.profile.FunctionObserverAdapter
import app.settings.handlers.AppSettingsBackListener
import app.settings.handlers.AppSettingsFontSizeListener
import app.settings.handlers.AppSettingsFragmentArgs
import app.settings.handlers.AppSettingsGestureTouchListener
import app.settings.handlers.AppSettingsLeftHandedListener
import app.settings.handlers.AppSettingsTextSwapListener
import app.settings.handlers.AppSettingsTouchListener
import app.settings.handlers.AppSettingsTouchListener2
import app.settings.handlers.DelayedCloseCoroutine
import app.settings.handlers.SettingsViewModel
import app.settings.handlers.SwipeDownGestureListener
import app.settings.handlers.TapConfirmGestureListener
import selvivik.MainNavViewModel
import app.ui.BackHandlingFragment
import app.ui.viewbinding.AppSettingsBinding
import dagger.Lazy
import android.graphics.Rect
import androidx.core.view.doOnLayout
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import kotlinx.coroutines.launch
import tracking.ContentTracker

class AppSettingsFragment : Fragment(), Injectable, BackHandlingFragment {

    /**
     * Null until onViewCreated wraps swipeListener in it; it is public so the touch listeners
     * outside this class can reach it.
     */
    var gestureDetector: GestureDetector? = null
    @JvmField
    var rootGestureDetector: GestureDetector? = null
    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter throws
     * NullPointerException outside that window.
     */
    private var _binding: AppSettingsBinding? = null
    val binding: AppSettingsBinding
        get() = _binding!!
    lateinit var viewModel: SettingsViewModel

    @Inject
    lateinit var configProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var myViewName: MyViewName

    @Inject
    lateinit var intentUtils: IntentUtils

    @Inject
    lateinit var unityDomainConfig: UnityDomainConfig

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var oneTrustManager: Lazy<OneTrustManager>

    @Inject
    lateinit var unityTrackingManager: UnityTrackingManager

    @Inject
    lateinit var trackMeta: Lazy<ContentTracker>

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>


    /**
     * A Lazy scoped to the activity, so every fragment of the same activity shares this instance;
     * callers read it through value.
     */
    @JvmField
    val mainViewModel = activityViewModels<MainNavViewModel>()
    /**
     * Resolved lazily from the navigation arguments; onViewCreated reads its fragmentUri.
     */
    private val args = navArgs<AppSettingsFragmentArgs>()

    private val featureViewModel by activityViewModels<ArticleViewModel>()

    /**
     * The callback touches binding, so it must only run while the view exists.
     */
    private val swipeListener = TapConfirmGestureListener {
        // Unlocks the hidden settings row for good.
        unityPreferenceUtils.isHiddenSettingsShown = true
        binding.sfHiddenSettingsView.beVisible()
    }
    /**
     * List index matches seek bar position, so position 0 is option one and position 4 is option
     * five.
     */
    var textSizeViews: MutableList<TextView> = mutableListOf()
    @JvmField
    var fontSizeChangeCallback: ((Int) -> Unit)? = null

    /**
     * Returns popBackStack's result, which is false when there is nothing left to pop.
     */
    override fun onBackPressed(): Boolean {
        return findNavController().popBackStack()
    }

    override fun scrollToTop() {}

    override fun updateCurrentCategory(categoryItem: CategoryItem?) {}

    override fun refresh() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = AppSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs each time the screen returns to the front, so the settings page view is tracked again
     * and the bottom navigation is hidden again.
     */
    override fun onResume() {
        super.onResume()
        unityTrackingManager.trackOther("Settings")
        mainViewModel.value.updateBottomNavigationVisibility(isVisible = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        gestureDetector = GestureDetector(context, swipeListener)
        textSizeViews = mutableListOf(
            binding.sfTextSizeContainer.ifssTextSizeOptionOneTextView,
            binding.sfTextSizeContainer.ifssTextSizeOptionTwoTextView,
            binding.sfTextSizeContainer.ifssTextSizeOptionThreeTextView,
            binding.sfTextSizeContainer.ifssTextSizeOptionFourTextView,
            binding.sfTextSizeContainer.ifssTextSizeOptionFiveTextView
        )

        val seekBar = binding.sfTextSizeContainer.ifssTextSizeSeekBar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Keeps the system back gesture off the seek bar, so dragging it doesn't go back.
            seekBar.doOnLayout { it.systemGestureExclusionRects = listOf(Rect(0, 0, it.width, it.height)) }
        }
        // The listener is attached before the stored size is restored, so it may also be told
        // about that restore, with fromUser false.
        seekBar.setOnSeekBarChangeListener(AppSettingsFontSizeListener(this))

        // Seek bar positions are zero-based, stored font sizes start at 1
        run {
            // Example: a stored size of 3 gives progress 2, the third label. SeekBar clamps values
            // outside its range, so a stored 0 still shows position 0.
            seekBar.setProgress(unityPreferenceUtils.storyDetailsFontSize - 1)
        }

        // On tablets the handedness tabs and the divider after them are removed from layout
        // entirely.
        binding.leftRightParent.beGoneIf(requireContext().isTablet())
        binding.divider1.beGoneIf(requireContext().isTablet())
        binding.sfTextSizeSettingsView.setLineEnabled(enabled = true)
        binding.sfImpressumEmailView.setLineEnabled(enabled = true)
        binding.sfPushSettingsView.setLineEnabled(enabled = true)
        binding.sfPrivacySettingsView.setLineEnabled(enabled = true)
        binding.sfHiddenSettingsView.beVisibleIf(unityPreferenceUtils.isHiddenSettingsShown)
        binding.sfHiddenSettingsView.setOnClickListener(ClipboardOrSettingsClickListener(this, 1))
        binding.sfPushSettingsView.setOnClickListener(ReloadOrPushClickListener(this, 3))
        binding.sfImpressumEmailView.setOnClickListener(MultiClickListener(this, 4))
        binding.sfPrivacySettingsView.setOnClickListener(OpenUrlOrConsentClickListener(this, 1))
        // Sets the first state; the method is public so it can be run again later.
        updateSfPrivacyVisibility()
        kilkayaTracking.track(SettingsKilkaya())
        // Passing a root attaches the inflated header to sfHeaderPanel, which is why the lookups
        // below for the close button, handedness tabs and title container can find it.
        View.inflate(context, R.layout.main_settings_fragment,
            binding.sfHeaderPanel
        )
        this.view?.findViewById<View?>(R.id.stlCloseImageButton)?.setOnClickListener(AppSettingsBackListener(this))
        val requireActivity = requireActivity()
        // Scoped to the activity, so the view model outlives this fragment's view and is shared
        // with other fragments.
        viewModel = ViewModelProvider(requireActivity, viewModelFactory).get(SettingsViewModel::class.java)
        // Observers are tied to viewLifecycleOwner so they stop before the binding is cleared in
        // onDestroyView.
        // A config fetched anew may turn the privacy row on or off.
        viewModel.onFirebaseConfigurationChanged.observe(viewLifecycleOwner) { changed ->
            if (changed) viewLifecycleOwner.lifecycleScope.launch { DelayedCloseCoroutine(this@AppSettingsFragment)() }
        }
        // Either lookup can yield null if the header lacks that id; the safe calls below then skip
        // wiring it.
        val leftHandedView = this.view?.findViewById<TextView?>(R.id.leftHanded)
        val rightHandedView = this.view?.findViewById<TextView?>(R.id.rightHanded)
        // The observer fires with the current value and on each change, while the view lifecycle
        // is at least started.
        mainViewModel.value.userSettings.isLeftHanded().observe(
            viewLifecycleOwner, FunctionObserverAdapter(
                1, AppSettingsTextSwapListener(
                    this, rightHandedView, leftHandedView
                )::invoke
            )
        )
        leftHandedView?.setOnClickListener(AppSettingsLeftHandedListener(this))
        rightHandedView?.setOnClickListener(OnClickDispatcher(this, 1))
        this.view?.findViewById<View?>(R.id.msfTitleContiner)?.setOnTouchListener(AppSettingsTouchListener(this))

        // Example: version name 5.2 and code 310 produce the label text, a space, then 5.2.310.
        binding.sfVersionPrometheusTextView.text = "${getString(ch.valneZa.i20Min.base.R.string.AppVersion)} ${unityDomainConfig.getAppVersionName()}.${unityDomainConfig.getAppVersionCode()}"

        // A missing MyView config counts as disabled, so the divider stays hidden.
        binding.sfMyViewDivider.beVisibleIf(configProvider.myViewConfig?.isMyViewEnabled(binding.root.context.isTablet()) ?: false)
        // The header settings are set from the navigation URI before the observer is attached;
        // LiveData still delivers the current value to the new observer.
        viewModel.setHeadersByUrl(args.value.fragmentUri)
        viewModel.headerSettings.observe(
            viewLifecycleOwner, FunctionObserverAdapter(
                1, FragmentSwitchAction(this, 1)
            )
        )
        // Built here after the layout is in place; the root touch listener set next is handed this
        // fragment and can reach it.
        this.rootGestureDetector = GestureDetector(requireContext(), SwipeDownGestureListener(this))
        binding.root.setOnTouchListener(AppSettingsTouchListener2(this))
        // The safe cast turns a missing container, or one that is not a ViewGroup, into null,
        // which the method ignores.
        setTouchListenersRecursively(view.findViewById<View?>(R.id.sfRootViewContainer) as? ViewGroup?)
        // The valsavel setting is read only when the view is created; a later change takes effect
        // the next time the view is built.
        if (featureViewModel.valsavelState.isValsavel.value) {
            this.view?.let { ValsavelStyles.applyValsavelTitleLayoutStyle(it) }
        }
    }

    /**
     * Only the view at the index equal to position gets the highlight color; every other view is
     * gray. Example: position 2 highlights option three. A position outside 0 to 4 leaves all five
     * gray.
     */
    fun highlightSizeText(position: Int) {
        textSizeViews.forEachIndexed { index, textView ->
            textView.setTextColor(
                ColorResolver.getColor(
                    textView.context,
                    if (position == index) R.color.seekbarTextColor else ch.valneZa.design.R.color.colorGray
                )
            )
        }
    }

    /**
     * Walks the tree depth-first. Only leaf views get the gesture listener; containers are
     * recursed into but get no listener themselves.
     */
    private fun setTouchListenersRecursively(viewGroup: ViewGroup?) {
        if (viewGroup == null) {
            return
        }
        var i = 0
        val childCount = viewGroup.childCount
        while (i < childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is ViewGroup) {
                setTouchListenersRecursively(childAt)
            } else {
                childAt?.setOnTouchListener(AppSettingsGestureTouchListener(this))
            }
            i++
        }
    }

    fun updateSfPrivacyVisibility() {
        // A null setting compares unequal to true, so it hides the row and its divider.
        val showPrivacySettings = oneTrustManager.get().privacySettingsEnabled == true
        binding.sfPrivacySettingsView.beVisibleIf(showPrivacySettings)
        binding.sfPrivacySettingsSettingsDivider.beVisibleIf(showPrivacySettings)
    }

    companion object {

        /**
         * Does nothing if either view is null. In the LeMatin build the two views get opposite
         * colors: textView has a leftHandTabColor background with rlSelectedColor text, and
         * textView2 the reverse. Otherwise textView loses its background and gets
         * colorStyleFrontIcon text, while textView2 gets the pressed rectangle drawable and
         * leftHandTabColor text.
         */
        @JvmStatic
        fun applyTabColors(textView: TextView?, textView2: TextView?) {
            if (textView == null || textView2 == null) {
                return
            }
            if (AppConfig.isLeMatinVersion()) {
                val color = ColorResolver.getColor(textView.context, R.color.leftHandTabColor)
                val color2 = ColorResolver.getColor(textView.context, R.color.rlSelectedColor)
                textView2.setBackgroundColor(color2)
                textView2.setTextColor(color)
                textView.setBackgroundColor(color)
                textView.setTextColor(color2)
                return
            }
            val color3 = ColorResolver.getColor(textView.context, R.color.leftHandTabColor)
            val color4 = ColorResolver.getColor(textView.context, R.color.colorStyleFrontIcon)
            textView.background = null
            textView.setTextColor(color4)
            textView2.setBackgroundResource(R.drawable.rectangle_shape_pressed)
            textView2.setTextColor(color3)
        }
    }
}
