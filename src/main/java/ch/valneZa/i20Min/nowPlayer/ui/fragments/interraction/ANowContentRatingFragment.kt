/*
 * Shows a rating dialog for one item, whose details arrive as navigation arguments in `rateData`.
 * When the view is created, the content type, title and page position go into the inherited view
 * model. The binding's rating container then gets that view model, the item's metadata and a
 * callback that reports the rating back through `rateCallback`. On view destruction, the
 * container's callback, `rateCallback` and the binding are all cleared.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments.interraction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import ch.valneZa.i20Min.nowPlayer.databinding.ANowRateDialogFragmentBinding
import ch.valneza.unity.di.Injectable
import ch.valneza.unitystory.ui.rating.UnityContentRatingFragment

class ANowContentRatingFragment : UnityContentRatingFragment(), Injectable {

    /**
     * Assigned by the code that opens this dialog, and called with the rated item's metadata id;
     * `onDestroyView` resets it to null.
     */
    var rateCallback: ((metaDataID : String?) -> Unit?)? = null
    /**
     * Non-null only between `onCreateView` and `onDestroyView`, which is why the other lifecycle
     * methods dereference it with `!!`.
     */
    private var binding: ANowRateDialogFragmentBinding? = null
    private val args by navArgs<ANowContentRatingFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ANowRateDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Clears the container's callback before teardown, so it stops holding the lambda from
        // `onViewCreated`, which captures this fragment.
        binding!!.anrdfRatingContainer.setRateCallback()
        super.onDestroyView()
        rateCallback = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setters run before the container is bound, and `positionPage` is later read back
        // from the view model, not from the arguments.
        viewModel.setContentType(args.rateData.contentType)
        viewModel.setContentTitle(args.rateData.contentTitle)
        viewModel.setPositionPage(args.rateData.positionPage)
        binding!!.run {
            anrdfRatingContainer.viewModel = viewModel
            // The container's three callback arguments are ignored; only the metadata id from the
            // arguments is forwarded, and nothing happens while `rateCallback` is null.
            anrdfRatingContainer.setRateCallback { _, _, _ ->
                rateCallback?.invoke(args.rateData.metaDataId)
            }
            anrdfRatingContainer.setMetaData(metaDataId = args.rateData.metaDataId,
                positionVideo = args.rateData.channel,
                videoId = args.rateData.videoId,
                positionPage = viewModel.positionPage,
                isNowA = args.rateData.isNow,
                channel = args.rateData.channelUnity)
        }
    }

}
