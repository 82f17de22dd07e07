/*
 * Shows an overlay whose background image is a blurred capture of the host activity's window, and
 * routes view-model state and events to handler objects built from this fragment. The view model
 * is built lazily from the injected factory, so injection must finish before it is first read in
 * onViewCreated. Setup runs in order: blur, observers bound to the view lifecycle, click
 * listeners, then viewModel.onCreate().
 */
package ch.valneZa.i20Min.ui.custom

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import backpress.BackPressListener
import ch.valneZa.design.effects.SurfaceBlur
import app.factory.Navigator
import app.overlay6.OverlayTrackingHelper
import app.overlay6.PocTabbarCancelListener
import app.overlay6.PocTabbarCloseListener
import app.ui.viewbinding.PocTabbarOverlayFragmentBinding
import ch.valneZa.design.effects.blur.model.BlurParams
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.music.ui.podcasts.details.FragmentCallback
import ch.valneza.unitystory.ui.actionbar.ActionBarClickListener
import ch.valneza.unitystory.ui.fullscreen.FragmentValueTarget
import javax.inject.Inject
import navigation.BaseMainNavFragment

class PocTabbarOverlayFragment: BaseMainNavFragment<PocTabbarOverlayFragmentBinding>(PocTabbarOverlayFragmentBinding::inflate),
    BackPressListener {

    companion object{
        const val initialValue= 0
        const val stability = 0
    }

    /**
     * Created on first access and scoped to this fragment, so it outlives view recreation on
     * configuration changes.
     */
    val viewModel : OverlayTrackingHelper by viewModels {
        viewModelFactory
    }

    @Inject
    lateinit var navigation: Navigator
    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    @Inject
    lateinit var surfaceBlur: SurfaceBlur


    /**
     * Explicitly picks the BaseMainNavFragment implementation, so back handling is what the base
     * navigation fragment decides.
     */
    override fun onBackPressed(): Boolean = super<BaseMainNavFragment>.onBackPressed()

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.invalidate()
        binding.root.requestLayout()
    }


    override fun onDestroyView() {
        // Releases the blurred drawable while the binding is still reachable, before the base
        // class tears the view down.
        binding.cofBlurBackgroundImageView.setImageDrawable(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No blur is applied when the fragment has no activity or the activity has no window.
        with(activity) {
            if (this != null) {
                window?.let { window ->
                    surfaceBlur.blur(
                        BlurParams.Intense(window, binding.cofBlurBackgroundImageView, R.color.actionBackgroundBlur)
                    )
                }
            }
        }
        viewModel.stateData.observe(viewLifecycleOwner, Observer(FragmentValueTarget(this, 3)))
        viewModel.eventData.observe(viewLifecycleOwner) { FragmentCallback(this, 3).invoke(it) }

        binding.ptofCloseButton.setOnClickListener(PocTabbarCloseListener(this))
        binding.pocCancelButton.setOnClickListener(PocTabbarCancelListener(this))
        binding.pocOkButton.setOnClickListener(ActionBarClickListener(this, 1))
        // Runs last, after observers and listeners are attached, so what it produces reaches them.
        viewModel.onCreate()
    }
}
