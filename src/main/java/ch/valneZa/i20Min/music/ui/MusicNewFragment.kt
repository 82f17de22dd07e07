/*
 * Hosts the music section as a tab strip over a ViewPager2, with one page per category model that
 * the fragment's view model publishes through musicTabs. Requests from the activity-scoped player
 * view model switch to the radio or podcasts tab and may start the radio. If such a request
 * arrives before any tab exists, it is parked in the fragment arguments and consumed by
 * initViewPager. Each resume runs viewModel.init once per view, logs the current category and
 * recolours the app bar, and onHiddenChanged replays onResume when the fragment is shown again.
 */
package ch.valneZa.i20Min.music.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.valneZa.i20Min.base.BaseFragment
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.music.R
import ch.valneZa.i20Min.music.databinding.FragmentMusicNewBinding
import ch.valneZa.i20Min.music.domain.model.MusicCategoryModel
import ch.valneZa.i20Min.music.misc.enums.MusicCategory
import ch.valneZa.i20Min.music.misc.extensions.setCustomViewTextAppearance
import ch.valneZa.i20Min.music.ui.player.MediaPlayerViewModel
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import backpress.BackPressListener
import dagger.Lazy
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import unnamed.ViewTintHelper
import ch.valneZa.i20Min.base.R as BaseR

class MusicNewFragment : BaseFragment(FragmentMusicNewBinding::inflate), TabLayout.OnTabSelectedListener, BackPressListener {

    val binding: FragmentMusicNewBinding
        /**
         * Renamed on the JVM so this typed getter does not clash with the inherited getBinding().
         */
        @JvmName("getTypedBinding") get() = getBinding() as FragmentMusicNewBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject lateinit var preferences: Lazy<PreferenceUtils>
    @Inject
    lateinit var trackingManager: UnityTrackingManager
    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    /**
     * Scoped to the activity, so navigation requests and playback state are shared with the rest
     * of the activity rather than owned by this fragment.
     */
    private val musicPlayerViewModel: MediaPlayerViewModel by activityViewModels { viewModelFactory }
    private val viewModel by viewModels<MusicFragmentViewModel> {viewModelFactory }
    /**
     * Guards viewModel.init() so it runs on the first resume after each view creation, not on
     * every resume.
     */
    private var wasInitialized = false
    /**
     * Built once per fragment instance and reused by every initViewPager call, which replaces its
     * items each time.
     */
    private val musicTabsPagerAdapter by lazy {
        MusicTabsPagerAdapter(childFragmentManager, lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reset for each new view so the next onResume loads the tabs again.
        wasInitialized = false
        viewModel.musicTabs.observe(viewLifecycleOwner) {list ->
            initViewPager(list)
        }

        musicPlayerViewModel.navigateToMusicTab.observe(viewLifecycleOwner) {param->
            when(param.musicCategory){
                MusicCategory.PODCASTS,
                MusicCategory.RADIO->{
                    // No tabs means the pager has not been built yet, so the page cannot be
                    // selected now.
                    if (binding.tabs.tabCount > 0) {
                        // The category's enum ordinal is used directly as the page index.
                        binding.fmViewPager.currentItem = param.musicCategory.ordinal
                        if (param.autostart) {
                            musicPlayerViewModel.playRadio()
                        }
                    } else {
                        //save fragment tab number and initialze it later once we know how much tabs do we have
                        arguments = Bundle().apply {
                            putSerializable(KEY_MUSIC_CATEGORY, param.musicCategory)
                            putBoolean(KEY_AUTOSTART, param.autostart)
                        }
                    }
                }
                else -> {}
            }
        }

        viewModel.connectivityLiveData.observe(viewLifecycleOwner){
            updateSearchVisibility()
        }
        setStickyLogo((preferences.get() as PreferenceUtils).langCode)
        // On tablets the tabs are packed at the start instead of keeping the default gravity.
        if (requireContext().isTablet()) {
            binding.tabs.tabGravity = TabLayout.GRAVITY_START
        }
    }

    internal fun initViewPager(tabs: List<MusicCategoryModel>) {
        // Reads any request parked by the navigateToMusicTab observer; autostart is null when
        // there are no arguments at all.
        val startCategory = arguments?.getSerializable(KEY_MUSIC_CATEGORY) as? MusicCategory
        val autostart = arguments?.getBoolean(KEY_AUTOSTART)
        val mViewPager = binding.fmViewPager
        // Items are set before the adapter is attached, because setItems does not notify the pager
        // of changes.
        mViewPager.adapter = musicTabsPagerAdapter.also { it.setItems(tabs) }

        // Tabs are rebuilt from the adapter on attach, so the tab titles come from the same list
        // as the pages.
        TabLayoutMediator(binding.tabs, binding.fmViewPager) { tab, position ->
            tab.text = musicTabsPagerAdapter.getPageTitle(position)
        }.attach()

        if(startCategory != null && (startCategory == MusicCategory.PODCASTS || startCategory == MusicCategory.RADIO)){
            mViewPager.currentItem = startCategory.ordinal
            // Marks the request as consumed, so a later musicTabs emission neither jumps nor
            // autostarts again. autostart was already read above, so this call still starts
            // playback.
            arguments?.putSerializable(KEY_MUSIC_CATEGORY,MusicCategory.UNKNOWN)
            arguments?.putBoolean(KEY_AUTOSTART,false)
        }

        // Keeps every page alive off screen; for example, two tabs give a limit of 2.
        mViewPager.offscreenPageLimit = binding.tabs.tabCount

        if (autostart == true) {
            // Tied to the view lifecycle, so the delayed start is cancelled if the view is
            // destroyed within the 100 ms. The activity check skips playback while the activity is
            // finishing.
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                if(activity != null && activity?.isFinishing == false) {
                    musicPlayerViewModel.playRadio()
                }
            }
        }

        // Tabs that already have a custom view are left alone; new ones are styled as selected or
        // not from the current selection.
        for (i in 0 until binding.tabs.tabCount) {
            if (binding.tabs.getTabAt(i)?.customView == null) {
                val isSelectedTab = i == binding.tabs.selectedTabPosition
                binding.tabs.getTabAt(i)?.customView = getTabView(tabs, i, isSelectedTab)
            }
        }

        // Removing first keeps this listener registered only once, however often musicTabs emits.
        binding.tabs.removeOnTabSelectedListener(this)
        binding.tabs.addOnTabSelectedListener(this)
    }

    /**
     * Switches the custom view to the selected style and logs the newly selected category.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if(tab != null){
            tab.setCustomViewTextAppearance(R.style.MusicNewSelectedTabTextAppearance)
        }
        if (tab != null) {
            trackCategory(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        if(tab != null){
            tab.setCustomViewTextAppearance(R.style.MusicNewTabTextAppearance)
        }
    }

    override fun onBackPressed(): Boolean = super<BaseFragment>.onBackPressed()

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * Position 0 is logged as Radio and position 1 as Podcasts. Any other position logs only the
     * page view, which is sent on every call.
     */
    private fun trackCategory(position: Int) {
        when (position) {
            0 -> {
                trackingManager.trackOther("Radio")
            }

            1 -> {
                trackingManager.trackOther("Podcasts")
            }
        }
        pageViewTracker.get().trackPageView()
    }

    fun selectPage(pos: Int) {
        binding.fmViewPager.currentItem = pos
    }

    /**
     * Does nothing when the fragment is not attached, so it can be called from outside the
     * fragment's lifecycle without touching a missing binding.
     */
    fun trackCategory() {
        if (isAdded) {
            trackCategory(binding.fmViewPager.currentItem)
        }
    }

    /**
     * Inflates the view without a parent. items must hold an entry at position, or the lookup
     * throws IndexOutOfBoundsException.
     */
    private fun getTabView(items: List<MusicCategoryModel>, position: Int, isSelected:Boolean): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.music_tab, null)
        (tabView.findViewById<View>(R.id.mtTitleTextView) as TextView).apply {
            this.text = items[position].title
        }.setTextAppearance(if (isSelected) R.style.MusicNewSelectedTabTextAppearance else R.style.MusicNewTabTextAppearance)
        return tabView
    }

    private fun updateAppBarColor() {
        // Force dark only exists from API 29, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.fmAppBar.isForceDarkAllowed = false
        }
        val tintColor = ContextCompat.getColor(requireContext(), BaseR.color.app_bar_icons)
        updateAppBarColorId(BaseR.color.music_new_section_light_color)

        // These views come from the shared app bar layout. Each !! throws if the view is missing
        // from this fragment's hierarchy, so the layout must include all of them.
        binding.root.findViewById<View>(BaseR.id.ffBottomLineView)!!.apply{
            visibility = View.VISIBLE
            setBackgroundColor(tintColor)
        }
        binding.root.findViewById<View>(BaseR.id.ffSearchLineView)!!.setBackgroundColor(tintColor)
        binding.root.findViewById<View>(BaseR.id.weatherLineView)!!.setBackgroundColor(tintColor)

        ViewTintHelper.setTintColor(binding.root.findViewById<View>(BaseR.id.weatherView) as ImageView, tintColor)
        ViewTintHelper.setTintColor(binding.root.findViewById<View>(BaseR.id.ffSearchView) as ImageView, tintColor)
        ViewTintHelper.setTintColor(binding.root.findViewById<View>(BaseR.id.ffCockpitView) as ImageView, tintColor)
    }

    /**
     * Hiding or showing before the fragment is resumed is ignored entirely, including the super
     * call. Showing it again replays onResume, which refreshes tracking and the app bar colour.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!isResumed) {
            return
        }
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onResume()
        }
    }

    /**
     * Also called from onHiddenChanged, so everything after the init guard runs on each resume and
     * on each show.
     */
    override fun onResume() {
        super.onResume()
        if(!wasInitialized){
            wasInitialized = true
            viewModel.init()
        }
        trackCategory()
        updateAppBarColor()
    }

    companion object {
        /**
         * Argument keys that park a tab request until the tabs exist.
         */
        const val KEY_MUSIC_CATEGORY = "musicCategory"
        const val KEY_AUTOSTART = "autostart"
    }
}
