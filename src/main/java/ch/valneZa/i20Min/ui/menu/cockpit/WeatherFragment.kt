/*
 * Shows the weather category screen. The close button and the back key both leave it, and the
 * category data from a fragment-scoped view model is observed on the view lifecycle and handed to
 * a callback on this fragment.
 */
package ch.valneZa.i20Min.ui.menu.cockpit

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.BaseFragment
import app.cockpit.PinsObserver
import app.cockpit.WeatherBackClickListener
import app.cockpit.WeatherBindingInflater
import app.ui.viewbinding.WeatherBinding
import app.adapters.FragmentCallback2
import backpress.BackPressListener
import app.di.WeatherCategoryViewModel

class WeatherFragment : BaseFragment(WeatherBindingInflater.INSTANCE), BackPressListener
{
    lateinit var viewModelFactory: ViewModelProvider.Factory
    // Scoped to this fragment, and the factory must be set before the first access.
    val viewModel by viewModels<WeatherCategoryViewModel> { viewModelFactory }

    override fun onBackPressed(): Boolean {
        findNavController().popBackStack()
        // Reports the back press as handled whatever popBackStack returned.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getBinding() as WeatherBinding).titleContainer.stlCloseImageButton.setOnClickListener(
            WeatherBackClickListener(this)
        )
        // Bound to the view lifecycle, so the observer goes away when the view is destroyed.
        viewModel.weatherCategory.observe(viewLifecycleOwner, PinsObserver(FragmentCallback2(this, 2)))
    }

    companion object {
        const val ZERO_FLAG_WEATHER = 0

    }
}
