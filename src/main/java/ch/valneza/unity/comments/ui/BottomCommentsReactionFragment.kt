/*
 * Shows a bottom sheet of reactions in a three-column grid, driven by
 * BottomCommentsReactionViewModel. Callers must use showWithData, which stores the rating data,
 * article id and dismiss callback before the sheet is added; the plain show and showNow overrides
 * only log. Once the view exists, onViewCreated passes that data and the label size limits to the
 * view model. The view model then publishes the item list for the adapter and a dismiss event, and
 * item taps go back to it through the adapter's onClick. Every dismissal, whatever its cause, runs
 * the stored callback.
 */
package ch.valneza.unity.comments.ui

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ch.valneza.unity.comments.R
import ch.valneza.unity.comments.databinding.FragmentCommentsReactionBinding
import ch.valneza.unity.comments.model.LabelSizeSettings
import ch.valneza.unity.comments.model.RatingDialogData
import ch.valneza.unity.comments.ui.adapter.CommentsReactionAdapter
import ch.valneza.unity.comments.ui.viewmodel.BottomCommentsReactionViewModel
import ch.valneza.unity.di.Injectable
import ch.valneza.unity.ui.base.misc.extensions.updateStatusBarLightStyle
import ch.valneza.unity.ui.misc.extensions.getColorCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import timber.log.Timber

class BottomCommentsReactionFragment : BottomSheetDialogFragment(), Injectable {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily from the lateinit factory, so viewModelFactory must be set before viewModel is
     * first read, which happens in onViewCreated.
     */
    private val viewModel: BottomCommentsReactionViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that span
     * throws NullPointerException.
     */
    private var _binding: FragmentCommentsReactionBinding? = null
    private val binding get() = _binding!!

    /**
     * Set only by showWithData; if the system recreates the fragment without that call, it stays
     * uninitialized, and onViewCreated checks for this.
     */
    private lateinit var ratingData: RatingDialogData
    private var articleId: String? = null
    private var onDismissCallback: (() -> Unit)? = null

    companion object {
        const val TAG = "BottomCommentsReactionFragment"

        /** The factory of the fragment's view-model delegate (CommentsActionFunction's kind 0). */
        @JvmStatic
        fun viewModelDelegate(fragment: BottomCommentsReactionFragment) = fragment.viewModelFactory
    }

    private fun getLabelSettings(): LabelSizeSettings =
        LabelSizeSettings(
            maxLabelWidth = getLabelWidth(),
            maxFontSize = resources.getDimensionPixelSize(R.dimen.reactionLabelMaxTextSize),
            minFontSize = resources.getDimensionPixelSize(R.dimen.reactionLabelMinTextSize)
        )

    /**
     * Splits the screen width, less eight normal margins, into three equal shares to match the
     * grid's three columns; for example, 1080 px with a 16 px margin gives (1080 - 128) / 3 ≈
     * 317.3 px.
     */
    private fun getLabelWidth(): Float =
        (resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(
            ch.valneza.unity.ui.R.dimen.margin_normal
        ) * 8).toFloat() / 3

    /**
     * Must run after ratingData is set, because the adapter's video and lifestyle flags are read
     * from it.
     */
    private fun initRecycler() = with(binding.fcrRecyclerView) {
        layoutManager = GridLayoutManager(context, 3)
        adapter = CommentsReactionAdapter(
            isVideo = ratingData.isVideoItem,
            isLifeStyle = ratingData.isLifestyle,
            onClick = { viewModel.onItemClick(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentCommentsReactionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the initialization check, so the view model gets the article id, possibly
        // null, even when the sheet is about to close.
        viewModel.setArticle(articleId)
        dialog?.updateStatusBarLightStyle()
        // Without data from showWithData there is nothing to show, so the sheet closes at once and
        // skips all setup.
        if (!::ratingData.isInitialized) {
            dismiss()
            return
        }
        initRecycler()
        // The label limits depend on display metrics and dimension resources, so they are computed
        // here, once the view exists.
        viewModel.setData(ratingData, getLabelSettings())
        subscribeLiveData()
        setOverlayBackground()
        setUpVideoStyle(ratingData.isVideoItem)
    }

    /**
     * Overridden so the sheet cannot appear without its data; showWithData calls super.show
     * directly instead.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        Timber.d("use showWithData() instead")
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        Timber.d("use showWithData() instead")
    }

    fun showWithData(
        manager: FragmentManager,
        ratingData: RatingDialogData,
        articleId: String? = null,
        onDismiss: (() -> Unit)? = null,
    ) {
        onDismissCallback = onDismiss
        this.ratingData = ratingData
        // Falls back to the story id when the caller gives no article id.
        this.articleId = articleId ?: ratingData.storyId
        try {
            // The tag lookup stops a second sheet from being added while one is already in this
            // manager.
            if (manager.findFragmentByTag(TAG) == null) {
                super.show(manager, TAG)
            }
        } catch (ex: IllegalStateException) {
            Timber.d(ex)
        }
    }

    private fun setOverlayBackground() {
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        it,
                        R.color.unityCommentReactionOverlayBackground
                    )
                )
            )
        }
    }

    /**
     * Only video items recolour the title, container and card; for other items the layout's own
     * colours stay.
     */
    private fun setUpVideoStyle(isVideo: Boolean) {
        if (isVideo) {
            context?.let {
                binding.ircReportCommentTitleTextView.setTextColor(
                    it.getColorCompat(
                        R.color.unityCommentSecondaryText
                    )
                )
                binding.fcrMainContainerView.setBackgroundResource(
                    R.color.unityCommentReactionBackground
                )
                binding.fcrCardView.setCardBackgroundColor(
                    it.getColorCompat(R.color.unityCommentSectionBackground)
                )
            }
        }
    }

    private fun subscribeLiveData() = with(viewModel) {
        // Each emitted list replaces the adapter's items; if the adapter is missing or of another
        // type, the safe cast skips the update.
        items.observe(this@BottomCommentsReactionFragment) {
            (binding.fcrRecyclerView.adapter as? CommentsReactionAdapter)?.setItemsList(it)
        }
        // The view model emits this event when the sheet should close; dismissing here also
        // triggers onDismiss and the stored callback.
        onDismiss.observe(this@BottomCommentsReactionFragment) {
            dismiss()
        }
    }
}
