/*
 * Shows a bottom sheet that lists share platforms, opens the system share sheet or copies a link,
 * and records tracking events. The share data is not stored in the fragment: each use reads it
 * again from the activity-scoped MainNavViewModel's overlayShareData. onViewCreated sets up the
 * screen. It passes the video-only flag and the share model to ShareOverlayViewModel, observes its
 * item list and share events, loads the login wall settings and tracks the page view. Emitted item
 * lists fill the adapter and start a staggered row animation, and emitted share models go through
 * shareItem. Every close path ends in dismiss, which tracks the close and calls the view model's
 * onDestroy.
 */
package ch.valneZa.i20Min.ui.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.base.domain.tracking.PageViewTracker
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginSlugTypes
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWall
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallPageTypes
import ch.valneZa.i20Min.base.domain.zephr.ZephrLoginWallSiteArea
import ch.valneZa.i20Min.base.domain.zephr.model.ZephrRequestModel
import ch.valneZa.i20Min.base.ui.CommunityButton
import app.feed2.MainNavModel
import app.tracking.ArticleOpenTracker
import ch.valneZa.i20Min.databinding.ShareOverlayFragmentBinding
import selvivik.MainNavViewModel
import ch.valneZa.i20Min.ui.share.adapter.ShareItemsAdapter
import ch.valneZa.i20Min.ui.share.models.ShareItem
import ch.valneZa.i20Min.ui.share.models.ShareModel
import ch.valneZa.i20Min.ui.share.models.SharePlatform
import ch.valneZa.i20Min.ui.share.viewholders.ShareItemViewHolder
import ch.valneZa.i20Min.ui.share.viewmodel.ShareOverlayViewModel
import ch.valneZa.i20Min.ui.story.StoryActivityViewModel
import ch.valneZa.i20Min.utils.CommonBlurUtil
import ch.valneZa.i20Min.utils.ShareUtils
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarLightStyle
import ch.valneza.unity.ui.misc.extensions.model.isHighCommentRisk
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.Lazy
import javax.inject.Inject

open class ShareDialogFragment : BottomSheetDialogFragment(), Injectable {

    companion object {
        /**
         * The step between rows in the staggered animation: the first animated row gets 100, the
         * next 200, and so on.
         */
        const val ROW_APPEAR_ANIMATION_OFFSET = 100L
    }

    @Inject
    lateinit var shareUtils: Lazy<ShareUtils>

    @Inject
    lateinit var trackCIM: ArticleOpenTracker

    @Inject
    lateinit var pageViewTracker: Lazy<PageViewTracker>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var firebaseTrackingManager: UnityTrackingManager

    private val mainNavModel: MainNavViewModel by activityViewModels()
    /**
     * Both models are scoped to the activity, but mainNavModel uses the default factory while this
     * one uses the injected factory.
     */
    val videoNavModel: MainNavModel by activityViewModels { viewModelFactory }


    @Inject
    lateinit var zephrWall: ZephrLoginWall

    /**
     * Lazy, because viewModelFactory and the context exist only after injection and attach.
     * Scoping to the activity means the same ShareOverlayViewModel survives this dialog.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(context as FragmentActivity, viewModelFactory)[ShareOverlayViewModel::class.java]
    }

    private val storyViewModelLazy = lazy {
        ViewModelProvider(context as FragmentActivity, viewModelFactory)[StoryActivityViewModel::class.java]
    }

    /**
     * Built once, on first access. The left-handed flag is read at that moment and defaults to
     * false when the LiveData has no value yet, so later changes to the flag do not reach this
     * adapter.
     */
    private val adapterShare: ShareItemsAdapter by lazy {
        ShareItemsAdapter(
            mainNavModel.isLeftHanded.value ?: false,
            this::onShareClicked,
            this::onCopyLinkClicked,
            isVideoSharing()
        )
    }

    val viewModel: ShareOverlayViewModel by viewModelLazy

    private val blurUtil = CommonBlurUtil()

    private var _binding: ShareOverlayFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the `!!` throws.
     */
    open val binding: ShareOverlayFragmentBinding
        get() = _binding!!


    /**
     * Returns null when the fragment has no activity or no share data has been posted.
     */
    fun currentShareModel() = (activity)?.let {
        ViewModelProvider(it, viewModelFactory)[MainNavViewModel::class.java].overlayShareData.value
    }

    /**
     * A hook for subclasses that runs after dismiss, so it runs after the close tracking.
     */
    open fun onShared() {}
    /**
     * Read both when the adapter is created and in onViewCreated, so an override must return the
     * same value each time.
     */
    open fun isVideoSharing() = false

    private fun onCopyLinkClicked(platform: SharePlatform) {
        currentShareModel()?.let {
            shareUtils.get().copyLinkToClipBoard(requireContext(), it.shareUrl)
        }
        dismiss()
    }


    /**
     * The title and the URL are read separately from the activity model. A missing URL is passed
     * on as an empty string.
     */
    private fun onShareClicked(platform: SharePlatform) {
        val shareTitle = currentShareModel()?.title
        val shareUrl = currentShareModel()?.shareUrl

        shareUtils.get().shareIntent(
            requireContext(),
            getString(R.string.sendIntentExpl, shareTitle),
            shareUrl ?: ""
        )

        dismiss()
        onShared()

    }


    /**
     * Makes the sheet fill the parent and open expanded. Skipping the collapsed state means a drag
     * down hides the sheet directly.
     */
    open fun setupHeight() {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            val bottomSheet: FrameLayout? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                bottomSheet.layoutParams = layoutParams
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                BottomSheetBehavior.from(bottomSheet).skipCollapsed = true
                BottomSheetBehavior.from(bottomSheet).isHideable = true
            }
        }
    }

    override fun getTheme() = R.style.AppBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching, because the dialog adds the root view itself.
        _binding = ShareOverlayFragmentBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        _binding = null
        videoNavModel.resumeVideo()

    }

    override fun onDestroy() {
        // When there is no activity, onShareClosed is skipped.
        activity?.let {
            ViewModelProvider(it, viewModelFactory)[MainNavViewModel::class.java].onShareClosed()

        }
        super.onDestroy()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setOnlyShare(isVideoSharing())

        dialog?.let {
            // When the dialog shows, the peek height is set to the sheet's measured height, so it
            // opens at its full size instead of the default peek.
            it.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog?
                val bottomSheet =
                    d!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
                BottomSheetBehavior.from<View>(bottomSheet!!).peekHeight = bottomSheet.height
            }


            updateStatusBarLightStyle(it)


        }



        viewModel.onViewCreated()
        val shareModel = currentShareModel()


        /*
        needed to make the background blurry
         */
        if (_binding != null && shareModel != null && shareModel.shareItem == ShareItem.LIFESTYLE) {
            activity?.let {
                val blurLayout = binding.sofBlurBackground

                blurUtil.blurAppScreen(it, blurLayout, R.color.lifestyleOverlayBackground)
            }
        }

        // A null share model is passed through as well. LiveData still delivers its latest value
        // to the observers attached below.
        viewModel.setStory(shareModel)

        viewModel.itemsLD.observe(viewLifecycleOwner, ::onItemsLoaded)
        viewModel.shareLD.observe(viewLifecycleOwner, ::shareItem)

        binding.sofRecyclerView.apply {

            adapter = adapterShare
            layoutManager = LinearLayoutManager(context)
        }


        val shareModelData = currentShareModel()


        // The content id prefers the nested article id over the share model's own id. The site
        // area is VIDEO only for video share items; any other item, or a null model, gives NEWS.
        zephrWall.loadWallSettings(
            this, ZephrRequestModel(
                listOf(ZephrLoginSlugTypes.OTHERS),
                ZephrLoginWallPageTypes.OTHER,
                shareModelData?.categoryId,
                shareModelData?.article?.id ?: shareModelData?.id,
                null, // the stories here carry no premium flag
                shareModelData?.article?.content?.article.isHighCommentRisk(),
                if (shareModelData?.shareItem == ShareItem.VIDEO)
                    ZephrLoginWallSiteArea.VIDEO
                else
                    ZephrLoginWallSiteArea.NEWS
            )
        )
        val sm = currentShareModel()

        // Both trackers receive null ids when no share model is present.
        trackCIM.trackArticleActions(sm?.id, sm?.categoryName, CommunityButton.SHARE)
        pageViewTracker.get().trackPageView(sm?.id)
    }

    private fun onItemsLoaded(list: List<SharePlatform>) {
        adapterShare.submitList(list)
        startRowsAppearingAnimation()

    }

    /**
     * Every emitted share model is handed to shareFeed. Models with an id are also reported to the
     * story view model, and only the LINK platform closes the overlay here.
     */
    private fun shareItem(shareModel: ShareModel) {
        shareUtils.get().shareFeed(shareModel)
        shareModel.id?.let {
            storyViewModelLazy.value.shareStory(it)
        }
        if (shareModel.sharingPlatform == SharePlatform.LINK) {
            close()
        }
    }

    // Animates the visible rows one after another, skipping the first one
    private fun startRowsAppearingAnimation() {
        // The isAdded guard keeps binding from being read after the view is gone. For example,
        // with four laid-out children, rows 1, 2 and 3 get offsets 100, 200 and 300. A row without
        // a ShareItemViewHolder is skipped and does not advance the offset.
        if (isAdded) {
            val manager = binding.sofRecyclerView.layoutManager as? LinearLayoutManager
            if (manager != null) {
                var offset = ROW_APPEAR_ANIMATION_OFFSET
                for (i in 1 until manager.childCount) {
                    val holder =
                        binding.sofRecyclerView.findViewHolderForAdapterPosition(i) as? ShareItemViewHolder
                    if (holder != null) {
                        holder.startAppearingAnimation(offset)
                        offset += ROW_APPEAR_ANIMATION_OFFSET
                    }
                }
            }
        }
    }


    fun close() {
        // Resets the list to the top before the sheet is dismissed.
        binding.sofRecyclerView.scrollToPosition(0)

        dismiss()
    }

    override fun dismiss() {
        val article = currentShareModel()
        // Runs on every dismiss, including those triggered by sharing or copying a link, so each
        // of those also counts as a close.
        firebaseTrackingManager.trackArticleInteraction(
            "close",
            article?.article,
            article?.articleTeaser,
            "share_overlay"
        )

        // The view model's lazy needs the factory, so a dismiss before injection skips the view
        // model cleanup instead of failing.
        if (::viewModelFactory.isInitialized) {
            viewModel.onDestroy()

        }
        super.dismiss()
    }


}
