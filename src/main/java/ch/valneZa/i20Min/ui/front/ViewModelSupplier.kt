/*
 * Selector 0 returns CategoryFragment's lazy value. Any other selector gets the owning activity's
 * TTSViewModel.
 */
package ch.valneZa.i20Min.ui.front

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.ui.viewmodel.TTSViewModel
import kotlin.jvm.functions.Function0

class ViewModelSupplier(val target: Any?, val selector: Int) : Function0<Any?> {
            override fun invoke(): Any? {
                val owner = target
                return when (selector) {
            0 -> CategoryFragment.provideLazyValue(owner as CategoryFragment)
            else -> ViewModelProvider(owner as FragmentActivity).get(TTSViewModel::class.java)
            }
        }
        }
