package ch.valneZa.i20Min.ui.music

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.adapters.FunctionObserver2
import app.adapters.RadioTabViewModel
import app.adapters.TabSelectionHandler
import app.ui.viewbinding.FrontTabFragmentBinding
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.music.ui.MusicNewFragment
import ch.valneza.unity.di.Injectable

/**
 * The music tab's root (graph R.navigation.music): puts the music pages, the radio pager or the
 * custom web tab into its container, as the remote config's radio tab settings choose
 * (RadioTabViewModel, switched by TabSelectionHandler), and checks them again when it comes back.
 */
class MusicRootTabFragment : Fragment(), Injectable {

    /** Set by MusicRootTabInjector before the view model is first read. */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: RadioTabViewModel by viewModels { viewModelFactory }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrontTabFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isCustomTab().observe(viewLifecycleOwner, FunctionObserver2(TabSelectionHandler(this)))
    }

    /**
     * The page put up for a view goes with it: the tab state puts up a new one for the next view
     * (a screen opened over the tab and left again), and the music pages' pager adapter serves
     * only the pager it was first set on.
     */
    override fun onDestroyView() {
        childFragmentManager.findFragmentById(R.id.ftfRootContainer)?.let {
            childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) viewModel.onVisible()
    }

    /** Shows the music page at [index], when the music pages are the tab's content. */
    fun selectPage(index: Int) {
        (childFragmentManager.findFragmentById(R.id.ftfRootContainer) as? MusicNewFragment)?.selectPage(index)
    }

    companion object {
        /** The tab shown before the config has chosen one. */
        const val DEFAULT_INDEX = 0
    }
}
