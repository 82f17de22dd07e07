/*
 * Launches the full player for one category and decides on every resume whether to leave, stay or
 * open it. When the player has left a true result in the saved state handle, the tab navigates up.
 * When the player or channel parent destination is already current, nothing happens. Otherwise,
 * with a network, the player opens only if the remote config maps the category id to a non-empty
 * URL. Without a network, a dialog appears whose OK navigates up. newInstance writes the same
 * arguments that navArgs reads.
 */
package ch.valneZa.i20Min.nowPlayer.ui.fragments

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ch.valneZa.i20Min.base.BaseBindingFragment
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.base.util.PreferenceUtils
import ch.valneZa.i20Min.nowPlayer.R
import ch.valneZa.i20Min.nowPlayer.databinding.NowTabFragmentBinding
import ch.valneZa.i20Min.nowPlayer.ui.navigation.NowPlayerAppNavigator
import ch.valneza.unity.ui.connectivity.NetworkUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class NowTabFragment : BaseBindingFragment<NowTabFragmentBinding>(NowTabFragmentBinding::inflate) {
    // region Injections and init
    @Inject
    lateinit var configProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var navigator: NowPlayerAppNavigator

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var preferences: PreferenceUtils

    /**
     * Holds the feed URL and category item, coming from newInstance or from navigation.
     */
    private val navArgs by navArgs<NowTabFragmentArgs>()

    //endregion

    //region Override methods

    override fun onResume() {
        super.onResume()
        // Back from the player (its result) leaves this tab too, instead of opening the player again.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(ANowFullPlayerFragment.NOW_PLAYER_RESULT_KEY) == true) {
            findNavController().navigateUp()
            return
        }

        // The current back stack entry is the top destination; when it is the player or the
        // channel parent, this tab does not launch anything.
        val skipAutoLaunch =
            findNavController().currentBackStackEntry?.destination?.id == R.id.now_full_player_dest_a
        val channelDetailsShown = !skipAutoLaunch &&
            findNavController().currentBackStackEntry?.destination?.id == R.id.now_channel_parent_dest_a
        if (!skipAutoLaunch && !channelDetailsShown) {
            if (networkUtils.isNetworkAvailable()) {
                val endpointsModel = configProvider.getApiEndpointsModel()
                // Example: for categoryId 5, an entry with id 5 and a non-empty url matches. An
                // entry with a null or empty url is skipped, and with no match the tab stays
                // without opening the player.
                val videoItem = endpointsModel?.nowVideoMapping?.firstOrNull {
                    it?.id == navArgs.categoryItem.categoryId && !it?.url.isNullOrEmpty()
                }

                if (videoItem != null) {
                    // Opens with navArgs.url, not the mapped url; the mapping only decides whether
                    // to launch.
                    navigator.openNowFullPlayerA(navArgs.url, navArgs.categoryItem)
                }
            } else {
                // OK returns to the previous destination, because the player cannot run offline.
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.NoInternetConnectionTitle)
                    .setMessage(R.string.NowPlayerRequiredInternetConnection)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        findNavController().navigateUp()
                    }
                    .show()
            }
        }
    }

    // endregion

    companion object {
        @JvmStatic
        fun newInstance(
            feedUrl: String,
            categoryItem: CategoryItem
        ): NowTabFragment {
            // Arguments go through the generated Args builder, so navArgs parses them the same way
            // as navigation-supplied ones.
            return NowTabFragment().also {
                it.arguments =
                    NowTabFragmentArgs.Builder(feedUrl, categoryItem).build().toBundle()
            }
        }
    }
}
