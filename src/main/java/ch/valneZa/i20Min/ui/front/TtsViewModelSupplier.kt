/*
 * Selector 0 returns a FrontRootTabFragment's session view model factory. Any other selector gets
 * a TTSViewModel for a StoryDetailsFragment, scoped to the host activity and built with the
 * fragment's factory.
 */
package ch.valneZa.i20Min.ui.front

import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import kotlin.jvm.functions.Function0

class TtsViewModelSupplier(val holder: BaseFragment, val selector: Int) : Function0<Any?> {
        override fun invoke(): Any? {
            when(selector){
                0 -> return FrontRootTabFragment.sessionViewModelFactory(holder as FrontRootTabFragment)
                else -> {
                    val fragment = holder as StoryDetailsFragment
                    // requireActivity throws if the fragment is not attached.
                    val activity = fragment.requireActivity()
                    return ViewModelProvider(activity, fragment.viewModelFactory).get(TTSViewModel::class.java)
                }
            }

        }
    }
