/*
 * Binds a content rating screen to its arguments and its rating container. The companion's
 * arguments builds the bundle under the ARG_ keys, and onViewCreated reads content type, title,
 * channel and style from it into the inherited view model before handing the view model, a rate
 * callback and the metadata to the container. Each vote goes through a new RatingActionFunction of
 * kind 1; onDestroyView resets the callback before the binding is let go.
 */
package ch.valneZa.i20Min.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ch.valneZa.i20Min.ui.front.RatingActionFunction
import ch.valneza.unity.di.Injectable
import ch.valneza.unitystory.ui.rating.ContentRatingStyleModel
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment
import dagger.Lazy
import gamification.GamificationTracker
import javax.inject.Inject
import rate.tracking.RateTracker

/**
 * The rating questions of one article or video, opened from the arc menu's like item over the
 * current tab. Each vote is tracked for the rate prompt and, when it completes the rating, earns
 * gamification points (RatingActionFunction, kind 1).
 */
class ContentRatingFragment : UnityContentRatingFragment(), Injectable {

    @Inject
    lateinit var rateTracking: RateTracker

    @Inject
    lateinit var gamification: Lazy<GamificationTracker>

    /** Set from onCreateView to onDestroyView. */
    var _binding: ContentRatingFragmentBinding? = null

    /**
     * The binding exists only between this call and onDestroyView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ContentRatingFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments an empty bundle is used, so every lookup below yields null.
        val args = arguments ?: Bundle()
        // The content type is set only when present, while title and channel are set even when
        // null.
        args.getString(ARG_CONTENT_TYPE)?.let { viewModel.setContentType(it) }
        viewModel.setContentTitle(args.getString(ARG_TITLE))
        viewModel.channel = args.getString(ARG_CHANNEL)
        (args.getSerializable(ARG_STYLE) as? ContentRatingStyleModel)?.let {
            viewModel.contentRatingStyleModel = it.contentRatingViewStyleModel
        }
        _binding!!.ratingContainer.run {
            viewModel = this@ContentRatingFragment.viewModel
            setRateCallback { v, positive, rating -> RatingActionFunction(this@ContentRatingFragment, 1).invoke(v, positive, rating) }
            // The channel argument is passed as the video position too.
            setMetaData(metaDataId = args.getString(ARG_CONTENT_ID), positionVideo = args.getString(ARG_CHANNEL))
        }
    }

    override fun onDestroyView() {
        // setRateCallback is called with no argument, dropping the lambda set in onViewCreated,
        // which captures this fragment.
        _binding?.ratingContainer?.setRateCallback()
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /**
         * These keys must match the reads in onViewCreated; a renamed key would be read back as
         * null there.
         */
        const val ARG_CONTENT_ID = "contentId"
        const val ARG_TITLE = "title"
        const val ARG_TITLE_HEADER = "titleHeader"
        const val ARG_IMAGE = "image"
        const val ARG_CONTENT_TYPE = "contentType"
        const val ARG_CHANNEL = "channel"
        const val ARG_STYLE = "styleModel"
        const val ARG_DATA_PRIVACY_ENABLED = "isDataPrivacyActivityEnabled"

        /** The arguments that the navigator's openContentRating hands to this screen. */
        @JvmStatic
        fun arguments(
            contentId: String?, title: String?, titleHeader: String?, image: String?, contentType: String,
            channel: String?, styleModel: ContentRatingStyleModel?, isDataPrivacyActivityEnabled: Boolean
        ): Bundle = bundleOf(
            ARG_CONTENT_ID to contentId, ARG_TITLE to title, ARG_TITLE_HEADER to titleHeader, ARG_IMAGE to image,
            ARG_CONTENT_TYPE to contentType, ARG_CHANNEL to channel, ARG_STYLE to styleModel,
            ARG_DATA_PRIVACY_ENABLED to isDataPrivacyActivityEnabled
        )
    }
}
