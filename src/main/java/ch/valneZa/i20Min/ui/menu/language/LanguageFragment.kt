/*
 * Shows the language items of a LanguageViewModel in a RecyclerView. When the view is created, it
 * observes the view model's items and attaches an adapter built from the view model and a fragment
 * callback. It then adds a vertical divider with a padded drawable and records a tracking event.
 * When the view is destroyed, it removes that divider before the base class tears the view down.
 */
package ch.valneZa.i20Min.ui.menu.language

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.header.BaseBindingFragment
import app.language.FragmentCallback
import app.language.FunctionObserver
import app.language.LanguageAdapter
import app.language.LanguageViewModel
import app.ui.viewbinding.LanguageBinding
import ch.valneZa.i20Min.base.R
import ch.valneZa.i20Min.ui.front.viewholders.FrontUiCallback
import ch.valneza.unity.domain.usecases.analytics.kilkaya.KilkayaTracking
import ch.valneza.unity.domain.usecases.analytics.model.LanguageKilkaya
import javax.inject.Inject

class LanguageFragment : BaseBindingFragment<LanguageBinding, LanguageViewModel>(
    LanguageBinding::inflate,
    LanguageViewModel::class
) {
    companion object {
        /**
         * Index of the single divider this fragment adds, which is the first decoration on the
         * list.
         */
        const val initialIndex = 0
    }

    @Inject
    lateinit var kilkayaTracking: KilkayaTracking

    override fun onDestroyView() {
        // Removes only when at least one decoration exists, because index 0 is out of range on a
        // list with no decorations.
        if (binding.recyclerView.itemDecorationCount > initialIndex) {
            binding.recyclerView.removeItemDecorationAt(initialIndex)
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.itemsLiveData.observe(viewLifecycleOwner, FunctionObserver(FrontUiCallback(this, 1)))

        val adapter = LanguageAdapter(viewModel, FragmentCallback(this, 0))
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            ).also {
                // If the drawable cannot be resolved, the divider keeps its default drawable.
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.list_divider_with_padding
                )?.let { drawable -> it.setDrawable(drawable) }
            })

        kilkayaTracking.track(LanguageKilkaya())
    }
}
