/*
 * Runs a search screen: a query field with clear and collapse buttons feeds a shared
 * activity-scoped view model, and its result list and search state drive a recycler adapter and a
 * state observer. The style argument decides the colors of the status bar and search bar, with
 * lifestyle, then the view model's isValsavel flag, then a default as the order of precedence.
 * onViewCreated saves the activity's status bar color and system UI visibility once, before it
 * changes them. onDestroy clears the shared results and puts those saved values back.
 */
package ch.valneZa.i20Min.ui.search

import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import app.ui.BaseFragment
import app.ui.delegates.ArticleSearchContext
import app.ui.delegates.BindingInflater
import app.ui.delegates.FunctionObserver
import app.ui.delegates.ImageColorProvider
import app.ui.delegates.SearchEditorActionListener
import app.ui.delegates.SearchFragmentArgs
import app.ui.delegates.SearchItemClickHandler
import app.ui.delegates.SearchQueryWatcher
import app.ui.delegates.SearchResultsAdapter
import app.ui.delegates.SearchRetryAction
import app.ui.delegates.SearchStateObserver
import app.ui.viewbinding.SearchFragmentBinding
import app.navigation.ForceDarkUtils
import app.navigation.SwipeUtils
import ch.valneZa.design.R
import ch.valneZa.i20Min.R as AppR
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.music.ui.MusicViewModelSupplier
import ch.valneza.unity.comments.ui.DeviceCompat
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.showSoftInput
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarStyle
import ch.valneza.unitystory.misc.extensions.setCompatBackgroundTintWithColor
import valsavel.ArticleViewModel
import unnamed.ViewTintHelper
import unnamed.setTintColorRes
import dagger.Lazy

/**
 * All setup happens in onViewCreated, so every lateinit dependency must be assigned before then,
 * or its first access throws UninitializedPropertyAccessException.
 */
class SearchFragment : BaseFragment(BindingInflater) {

    val binding: SearchFragmentBinding
        /**
         * The cast runs on every access. The JvmName keeps this getter from clashing on the JVM
         * with the base class's getBinding().
         */
        @JvmName("getTypedBinding") get() = getBinding() as SearchFragmentBinding

    companion object {
        /**
         * Holds the same name as the styleName argument that navArgs reads.
         */
        const val SEARCH_STYLE_ARGS_KEY = "styleName"
        /**
         * This is the only style value that is checked. Any other value gets the default colors.
         */
        const val SEARCH_STYLE_LIFESTYLE = "lifestyle"
    }

    lateinit var navigator: Lazy<*>
    lateinit var unityTrackingManager: UnityTrackingManager
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Wrapped in Lazy, so the tracker is only obtained when get() is called in onViewCreated.
     */
    lateinit var pageViewTracker: Lazy<PageViewTracker>
    lateinit var preferenceUtils: PreferenceUtils

    /**
     * Assigned again on each onViewCreated, so reading it before the view exists throws.
     */
    lateinit var adapter: SearchResultsAdapter
    private val navArgs: SearchFragmentArgs by navArgs()
    /**
     * This view model is shared with the activity and its other fragments. The factory lambda runs
     * on first access, so viewModelFactory must be set by then.
     */
    val searchViewModel by activityViewModels<ArticleSearchContext> { viewModelFactory }
    private val valsavelViewModel by activityViewModels<ArticleViewModel>()

    /**
     * Null means nothing has been saved yet. The values are captured only once, so a second view
     * creation cannot overwrite the real original with the search colors.
     */
    private var originalStatusBarColor: Int? = null
    private var originalSystemUiVisibility: Int? = null

    /**
     * The comparison is case-sensitive: "lifestyle" gives true, "Lifestyle" or a null styleName
     * gives false.
     */
    fun isLifestyleStyle(): Boolean {
        return navArgs.styleName == SEARCH_STYLE_LIFESTYLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tints the indeterminate progress drawable gray by multiplying with its colors.
        binding.sfSearchProgressPanel.sllSearchProgressView.indeterminateDrawable
            .let {
                it.setColorFilter(
                    ContextCompat.getColor(requireActivity(), R.color.colorGray),
                    PorterDuff.Mode.MULTIPLY
                )
            }
        binding.sfSearchEditText.addTextChangedListener(SearchQueryWatcher(this))
        binding.sfDeleteQueryView.setOnClickListener {
            // Clearing the Editable fires the attached text watcher just as typing does.
            binding.sfSearchEditText.text.clear()
        }
        binding.sfSearchEditText.setOnEditorActionListener(SearchEditorActionListener(this))
        // The collapse button behaves exactly like the system back action.
        binding.sfCollapseView.setOnClickListener { activity?.onBackPressed() }

        //-------------------------------------------------------------------------------------------
        // Attach SwipeUtils to the topContainer
        // -------------------------------------------------------------------------------------------
        findViewById<ConstraintLayout>(AppR.id.topContainer)?.let { topContainer ->
            SwipeUtils.swipeToClose(topContainer)
        }

        adapter = SearchResultsAdapter(
            SearchRetryAction(this),
            SearchItemClickHandler(this),
            ImageColorProvider(this),
            MusicViewModelSupplier(this, 1)
        )

        with(binding.sfRecyclerView) {
            // The qualified name is needed because inside with, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@SearchFragment.adapter
        }

        // The style is stored in the shared view model before either observer is attached.
        searchViewModel.isLifestyleStyle = isLifestyleStyle()

        // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed, and the
        // latest list is delivered again when a new view observes.
        searchViewModel.searchList.observe(
            viewLifecycleOwner,
            FunctionObserver { items ->
                adapter.submitList(items)
            }
        )

        searchViewModel.searchState.observe(
            viewLifecycleOwner,
            FunctionObserver(SearchStateObserver(this))
        )

        // The keyboard opens only for an empty search. Returning to an existing query leaves it
        // closed.
        if (searchViewModel.hasNoQuery()) {
            binding.sfSearchEditText.showSoftInput()
        }

        pageViewTracker.get().trackPageView()

        // add divider line
        binding.sfRecyclerView.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // If the drawable cannot be loaded, return@apply skips setDrawable and the
                // decoration keeps its default divider.
                setDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (isLifestyleStyle()) AppR.drawable.search_list_divider_lifestyle else AppR.drawable.search_list_divider
                    ) ?: return@apply
                )
            }
        )

        // --------------------------------------------------------------------------------------------
        activity?.let { activity ->
            // handle color of statusbar

            val finalColor = when {
                // The branches are tried in order, so in lifestyle style the valsavel color is
                // never used for the status bar.
                isLifestyleStyle() -> {
                    // lifestyle: black search bar with white accents
                    ContextCompat.getColor(activity, AppR.color.appLifestyleBlack)
                        .also { mainColor ->
                            this@SearchFragment.activity?.let { lifestyleActivity ->
                                binding.coordinatorContainer.let {
                                    // This always passes true, since this branch runs only in
                                    // lifestyle style.
                                    ForceDarkUtils.setForceDark(it, isLifestyleStyle())
                                }
                                binding.sfSearchContainer.setBackgroundColor(mainColor)

                                // The search icon gets the black main color as both its image tint
                                // and its background tint.
                                ViewTintHelper.setTintColor(
                                    binding.csoSearchImageView,
                                    mainColor
                                )
                                binding.csoSearchImageView.setCompatBackgroundTintWithColor(
                                    mainColor
                                )

                                binding.sfDeleteQueryView.setCompatBackgroundTintWithColor(mainColor)
                                // the image tint is set separately
                                ViewTintHelper.setTintColor(binding.sfDeleteQueryView, mainColor)

                                // White is the accent color for the collapse icon, the top
                                // container and the edit text container background.
                                ContextCompat.getColor(lifestyleActivity, AppR.color.appLifestyleWhite)
                                    .also { secondColor ->
                                        ViewTintHelper.setTintColor(binding.sfCollapseView, secondColor)

                                        binding.topContainer.setBackgroundColor(secondColor)

                                        binding.sfSearchEditTextContainer.setCompatBackgroundTintWithColor(secondColor)

                                        // requires API level 29
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                            DeviceCompat.clearCursorDrawable(binding.sfSearchEditText)
                                        }
                                    }
                            }
                        }
                }
                // The flag is read once here and not observed, so a later change does not recolor
                // the status bar.
                valsavelViewModel.valsavelState.isValsavel.value -> {
                    ContextCompat.getColor(
                        activity,
                        AppR.color.actionBarBackgroundNavigationValsavel
                    )
                }
                else -> {
                    ContextCompat.getColor(activity, AppR.color.colorStyleFrontTop)
                }
            }

            // Save the original status bar color and system UI visibility so onDestroy can restore them
            if (originalStatusBarColor == null) {
                // If the window is null, the field stays null and the save is tried again on the
                // next view creation.
                originalStatusBarColor = activity.window?.statusBarColor;
            }
            if (originalSystemUiVisibility == null) {
                originalSystemUiVisibility = activity.window?.decorView?.systemUiVisibility;
            }

            activity.window?.statusBarColor = finalColor

            // Dark status bar icons are used on light backgrounds. Lifestyle's black bar gets
            // light icons.
            activity.updateStatusBarStyle(
                isLightStatusBar = !isLifestyleStyle()
            )
        }


        unityTrackingManager.trackSearchScreen()

        //-------------------------------------------------------------------------------------------
        // Valsavel styling of the search bar
        // -------------------------------------------------------------------------------------------
        if (valsavelViewModel.valsavelState.isValsavel.value) {
            // This runs after the lifestyle styling above, so when both conditions hold, the
            // valsavel background replaces the lifestyle black on the search container.
            binding.sfSearchContainer.setBackgroundResource(AppR.color.actionBarBackgroundNavigationValsavel)
            // The divider is hidden but keeps its space in the layout.
            binding.sfDivider.beInvisible()

            binding.csoSearchImageView.setTintColorRes(AppR.color.appSearchIconValsavel)

            binding.sfSearchEditText.setBackgroundResource(AppR.color.actionBarBackgroundNavigationValsavel)
            context?.let {
                binding.sfSearchEditText.setHintTextColor(
                    ContextCompat.getColor(
                        it,
                        AppR.color.appSearchHintValsavel
                    )
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Because the view model outlives this fragment, the results are cleared here with null so
        // they do not stay behind for the next search screen.
        searchViewModel.showSearchResults(null)
        // restore the status bar color and system UI visibility saved in onViewCreated
        activity?.let { activity ->
            if (originalStatusBarColor != null) {
                // This runs only if a color was saved. Otherwise the status bar keeps the search
                // color.
                activity.window?.statusBarColor = originalStatusBarColor!!
            }
            // Example: if the window was null at save time, the visibility stays null and the else
            // branch sets the light style instead.
            if (originalSystemUiVisibility != null) {
                activity.window?.decorView?.systemUiVisibility =
                    originalSystemUiVisibility!!
            } else {
                // Without a saved visibility, ends in the light style.
                activity.updateStatusBarStyle(isLightStatusBar = true)
            }
        }
    }

}
