/*
 * Selector 0 returns a FrontRootTabFragment's view model provider factory. Any other selector gets
 * the SelviVikViewModel for a StoryDetailsFragment through the fragment's own factory.
 */
package ch.valneZa.i20Min.ui.front

import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment
import ch.valneZa.i20Min.ui.story.StoryDetailsFragment
import kotlin.jvm.functions.Function0
import selvivik.SelviVikViewModel

class TabOrViewModelSupplier(val holder: BaseFragment, val selector: Int) : Function0<Any?> {
            override fun invoke(): Any? {
                when(selector){
                    0 -> return FrontRootTabFragment.viewModelProviderFactory(holder as FrontRootTabFragment)
                    else -> {
                        val fragment = holder as StoryDetailsFragment
                        // Throws if detached; the SelviVikViewModel is scoped to the activity, not
                        // the fragment.
                        val activity = fragment.requireActivity()
                        // The store belongs to the activity. If a SelviVikViewModel already exists
                        // there, that instance is returned and this fragment's factory is not
                        // used.
                        return ViewModelProvider(activity, fragment.viewModelFactory).get(SelviVikViewModel::class.java)
                    }
                }
            }

        }
