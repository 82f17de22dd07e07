/*
 * Selector 0 returns CategoryFragment.getDepth. Any other selector gets StoryOverlayViewModel from
 * a provider built on the owning activity with MainActivity's factory. Repeated calls for the same
 * activity therefore return the same instance while that activity lives.
 */
package ch.valneZa.i20Min.ui.front

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import kotlin.jvm.functions.Function0

class StoryOverlayViewModelSupplier(val target: Any?, val selector: Int) : Function0<Any?> {
            override fun invoke(): Any? {
                val owner = target
                return when (selector) {
            0 -> CategoryFragment.getDepth(owner as CategoryFragment)
            else -> {
                val activity = owner as FragmentActivity
                val viewModelFactory = (owner as MainActivity).viewModelFactory
                ViewModelProvider(activity, viewModelFactory).get(StoryOverlayViewModel::class.java)
            }
            }
        }
        }
