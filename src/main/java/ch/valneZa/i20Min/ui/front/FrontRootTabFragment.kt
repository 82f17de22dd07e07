/*
 * Keeps either a MyViewFragment or a FrontFragment in one child container, swapping them when the
 * view model's my-view flag changes. Observers registered in onViewCreated feed the login state
 * into the view model and send the flag back to the swap, while visibility and resume events go to
 * the view model. Back, tab, refresh, overlay and reporter-button calls are forwarded to whichever
 * child fills the container.
 */
package ch.valneZa.i20Min.ui.front

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import api.ApiResponse
import api.getData
import backpress.BackPressListener
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.R
import ch.valneZa.i20Min.ui.front.viewmodels.FrontRootTabFragmentViewModel
import ch.valneZa.i20Min.video.domain.model.category.CategoryNavigation
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneZa.i20Min.video.ui.base.TabOpener
import myview.MyViewFragment
import app.session.LoginViewModel
import app.ui.viewbinding.FrontTabFragmentBinding

class FrontRootTabFragment : BaseVideoFragment<FrontTabFragmentBinding>(FrontRootTabInflater), BackPressListener {

    /**
     * Both view model delegates read this on first access, so it must be set before then or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private fun getCurrentFragment(): Fragment? {
        // The childFragmentManager getter throws IllegalStateException while this fragment has no
        // host, and that case yields null here.
        return try {
            childFragmentManager.findFragmentById(R.id.ftfRootContainer)
        } catch (e: IllegalStateException) {
            null
        }
    }

    private val sessionViewModel: LoginViewModel by activityViewModels(
        factoryProducer = { viewModelFactory },
    )

    private val viewModel: FrontRootTabFragmentViewModel by viewModels(
        factoryProducer = {
            viewModelFactory
        },
    )

    private fun initViewModel() {
        // These observers are tied to the view lifecycle, so they stop with the view and are
        // registered afresh on each onViewCreated.
        sessionViewModel.loginState.observe(viewLifecycleOwner) { handleLoginState(this, it) }

        viewModel.isMyView().observe(viewLifecycleOwner) { handleMyViewChanged(this, it) }
    }

    companion object {
        @JvmStatic
        fun handleLoginState(fragment: FrontRootTabFragment, state: ApiResponse<Boolean>?) {
            // A null state throws here, and a null result from getData is passed on as false.
            fragment.viewModel.onLoginStateChanged(getData(state!!) ?: false)
        }

        /**
         * Example: flag true with a FrontFragment shown makes the check false, so a MyViewFragment
         * replaces it; flag true with a MyViewFragment shown changes nothing; an empty container
         * also triggers the swap.
         */
        @JvmStatic
        fun handleMyViewChanged(fragment: FrontRootTabFragment, isMyView: Boolean?) {
            // Null means the mode is not decided yet, so the container is left as it is; so is a
            // child of that mode that a new view (back from a pushed screen) got back.
            if (isMyView != null && fragment.getCurrentFragment()?.let { (it is MyViewFragment) == isMyView } != true) {
                fragment.updateFragment(isMyView)
            }
        }
    }

    /**
     * Either branch replaces the container's child under the same tag; commit is asynchronous, so
     * the swap lands only after the transaction runs.
     */
    private fun updateFragment(isMyView: Boolean) {
        if (isMyView) {
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.ftfRootContainer,
                    MyViewFragment(),
                    FrontRootTabFragment::class.java.name,
                )
                .commit()
        } else {
            (activity as? MainActivity)?.hideMyViewRefresh()
            childFragmentManager
                .beginTransaction()
                .replace(
                    R.id.ftfRootContainer,
                    FrontFragment(),
                    FrontRootTabFragment::class.java.name,
                )
                .commit()
        }
    }

    override fun openTab(categoryToNavigate: CategoryNavigation) {
        // Does nothing unless the current child implements TabOpener.
        childFragmentManager.findFragmentById(R.id.ftfRootContainer).let {
            (it as? TabOpener)?.openTab(categoryToNavigate)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            viewModel.onVisible()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onResume()
    }

    override fun onBackPressed(): Boolean {
        val currentFragment = getCurrentFragment()

        return when {
            // A FrontFragment child may consume the press first; otherwise, or with no child at
            // all, the base class decides.
            currentFragment != null && currentFragment is FrontFragment && currentFragment.onBackPressed() -> {
                true
            }

            else -> {
                super<BaseVideoFragment>.onBackPressed()
            }
        }
    }

    fun refreshMyView() {
        childFragmentManager.findFragmentById(R.id.ftfRootContainer).let {
            if (it is MyViewFragment) {
                it.refreshMyView()
            }
        }
    }

    fun closeOverlay() {
        getCurrentFragment().let {
            if (it is FrontFragment) {
                it.closeOverlay()
            }
        }
    }

    fun setReporterButtonGravity() {
        getCurrentFragment().let {
            if (it is FrontFragment) {
                it.setReporterButtonGravity()
            }
        }
    }
}
