/*
 * Lazily supplies one of three objects chosen by kind: the view model factory of a PagerFragment
 * or WeatherFragment, or, for any other kind, a new ActionButtonsController assembled from
 * MainActivity's bound views and providers. The target must be the type the chosen branch casts it
 * to.
 */
package app.adapters

import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.ui.menu.cockpit.WeatherFragment
import ch.valneZa.i20Min.utils.ArticleFunctionStyleProvider
import ch.valneZa.i20Min.widget.ActionBarView
import ch.valneZa.i20Min.widget.BottomNavigationViewWithIndicator
import ch.valneza.unity.domain.misc.string.StringProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import selvivik.ActionButtonsController

class ViewSupplier(val target: Any, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (target as PagerFragment).viewModelFactory
            1 -> return (target as WeatherFragment).viewModelFactory
            else -> {
                // Every kind other than 0 or 1 lands here, so a wrong kind paired with a target
                // that is not a MainActivity throws ClassCastException.
                val activity = target as MainActivity
                val backButton: MaterialButton = activity.binding.backButton
                val menuButton: FloatingActionButton = activity.binding.menuButton
                val stringProvider: StringProvider = activity.stringProvider
                val optionsToolbar: ActionBarView = activity.binding.optionsToolbar
                val bottomNavigationView: BottomNavigationViewWithIndicator = activity.binding.bottomNavigationView
                val articleFunctionStyleProvider: ArticleFunctionStyleProvider = activity.articleFunctionStyleProvider
                // Each invoke builds a new controller, so callers who want one shared instance
                // must keep the first result themselves.
                return ActionButtonsController(
                    backButton,
                    menuButton,
                    stringProvider,
                    optionsToolbar,
                    bottomNavigationView,
                    articleFunctionStyleProvider
                )
            }
        }
    }
}
