/*
 * Supplies a value on demand by selector. Selector 0 returns CategoryFragment's deferred value, 1
 * calls PrebidManager.onPublisherIdAvailable, and any other selector returns the activity-scoped
 * SelviVikViewModel.
 */
package ch.valneZa.i20Min.ui.front

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.MainActivity
import ch.valneza.unity.domain.usecases.ads.PrebidManager
import kotlin.jvm.functions.Function0
import selvivik.SelviVikViewModel

class PrebidOrViewModelSupplier(val target: Any?, val selector: Int) : Function0<Any?> {
            override fun invoke(): Any? {
                val owner = target
                return when (selector) {
            0 -> CategoryFragment.provideDeferredValue(owner as CategoryFragment)
                    1 -> PrebidManager.onPublisherIdAvailable(owner as PrebidManager)
            else -> {
                // The owner is cast to both FragmentActivity and MainActivity, so any other owner
                // throws here.
                val activity = owner as FragmentActivity
                // Owner must be MainActivity; its factory builds an activity-scoped
                // SelviVikViewModel, reused across calls.
                val viewModelFactory = (owner as MainActivity).viewModelFactory
                ViewModelProvider(activity, viewModelFactory).get(SelviVikViewModel::class.java)
            }
            }
        }
        }
