/*
 * Shows a share overlay for the story held in the activity's MainNavViewModel, with a blurred
 * background and a list of share rows. The rating presenter supplies the rows and a row count
 * through LiveData that onViewCreated observes, so the adapter and the staggered fade-in stay in
 * step with it. The story is re-read from the activity-scoped view model each time it is needed,
 * so it reflects the current share data. Teardown reports the close, releases the presenter and
 * notifies the view model, and the video is resumed once the view is gone.
 */
package ch.valneZa.i20Min.ui.share

import adapter.ShareItemAdapter
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.BaseFragment
import ch.valneZa.design.effects.blur.model.BlurParams
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.base.ui.CommunityButton
import model.ShareData
import selvivik.MainNavViewModel
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import presenter.RateOverlayPresenter
import app.feed2.MainNavModel
import app.ui.viewbinding.ShareFragmentBinding
import ch.valneza.unity.ui.misc.blur.BlurUtils
import ch.valneZa.i20Min.utils.ShareUtils
import javax.inject.Inject
import dagger.Lazy

class ShareFragment : BaseFragment(ShareFragmentBinding::inflate) {

    val binding: ShareFragmentBinding
        /**
         * Casts the base class binding, so it is only valid while the view exists.
         */
        @JvmName("getTypedBinding") get() = getBinding() as ShareFragmentBinding

    /**
     * Built on first access, so the same presenter is shared by the adapter, the view setup and
     * onDestroy.
     */
    private val ratingPresenter by lazy { RateOverlayPresenter(this) }
    private val sharePresenter by lazy { shareUtils.get() }
    private val shareViewModel by activityViewModels<MainNavViewModel>()
    private val shareAdapter by lazy { ShareItemAdapter(ratingPresenter) }
    private val videoViewModel by activityViewModels<MainNavModel> { viewModelFactory }

    @Inject
    lateinit var shareUtils: Lazy<ShareUtils>

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    @Inject
    lateinit var firebaseTrackingManager: UnityTrackingManager

    @Inject
    lateinit var blurUtils: BlurUtils

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackCIM :ArticleOpenTracker

    /**
     * Null when the fragment has no activity or no share data has been posted.
     */
    val story: ShareData?
        get() = activity?.run {
            ViewModelProvider(this, viewModelFactory).get(MainNavViewModel::class.java).mShareData.value
        }

    fun close() {
        // Resets the list to its top before the back press dismisses the overlay.
        binding.sofRecyclerView.scrollToPosition(0)
        context?.getActivity()?.onBackPressed()

    }

    companion object {
        const val ROW_APPEAR_ANIMATION_OFFSET = 100L
    }

    override fun onDestroy() {
        // Read before super.onDestroy so the activity-scoped view model is still reachable.
        val currentStory = story
        firebaseTrackingManager.trackArticleInteraction(
            "close",
            currentStory?.unityArticle,
            null,
            "share_overlay"
        )

        // The presenter is only touched once injection has happened
        if (this::viewModelFactory.isInitialized) {
            ratingPresenter.onDestroy()
        }

        activity?.run {
            // Tells the shared view model the overlay is gone so other screens can react.
            ViewModelProvider(this, viewModelFactory).get(MainNavViewModel::class.java).onShareClosed()
        }

        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resumes the video as soon as the overlay's view is torn down, not only when the fragment
        // is destroyed.
        videoViewModel.resumeVideo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set before the presenter's onViewCreated so the confirmation state is already off when
        // setup runs.
        ratingPresenter.showConfirmation = false

        with(ratingPresenter) {
            onViewCreated()
            val currentStory = this@ShareFragment.story
            binding.sofBlurBackground.run {
                currentStory?.let {
                    this@ShareFragment.context?.getActivity()?.let { activity ->
                        blurUtils.blur(BlurParams.Moderate(activity.window, this, it.getDialogBackgroundColor(activity)))
                    }
                }
            }
            // The presenter receives the story after the blur is applied; a null story skips the
            // blur but is still passed on.
            setStory(currentStory)
            // Observers are tied to the view lifecycle, so they stop with onDestroyView.
            shareItems.observe(viewLifecycleOwner) { items ->
                shareAdapter.submitList(items)
            }
            rowAnimation.observe(viewLifecycleOwner) { rowCount: Int ->
                binding.sofRecyclerView.run {
                    val interpolator = AccelerateDecelerateInterpolator()
                    val duration = 50L
                    var offset = 1

                    // Rows fade in one after another
                    for (position in 0..rowCount) {
                        // Delay is 50 + offset × 100 ms, so row 0 starts at 150 ms, row 1 at 250
                        // ms and row 2 at 350 ms.
                        postDelayed({
                            findViewHolderForLayoutPosition(position)?.itemView
                                ?.animate()
                                ?.alpha(1f)
                                ?.setInterpolator(interpolator)
                                ?.setDuration(duration)
                                ?.start()
                        }, duration + (offset++ * ROW_APPEAR_ANIMATION_OFFSET))
                    }
                }
            }
            binding.sofRecyclerView.run {
                adapter = shareAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        val trackedStory = story
        // Page-view and action tracking use the story present when the view is created.
        trackCIM.trackArticleActions(trackedStory?.article, trackedStory?.articleSection, CommunityButton.SHARE)
        pageViewTracker.get().trackPageView(trackedStory?.article)

    }
}
