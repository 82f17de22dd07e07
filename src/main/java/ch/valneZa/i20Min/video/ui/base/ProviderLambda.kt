/*
 * Supplies, by kind, either the application's FirebaseConfigValuesProvider or a search fragment's
 * viewModelFactory.
 */
package ch.valneZa.i20Min.video.ui.base

import app.ui.BaseApplication
import app.ui.BaseFragment
import ch.valneZa.i20Min.base.firebase.FirebaseConfigValuesProvider
import ch.valneZa.i20Min.ui.search.SearchFragment

/** Holds several providers; [kind] selects which one runs. */
internal class ProviderLambda(
    private val target: BaseFragment,
    private val kind: Int
) : Function0<Any?> {

    /**
     * Any kind other than 0 takes the SearchFragment branch.
     */
    override fun invoke(): Any? =
        when (kind) {
            // The fragment must be attached to an activity, because requireActivity throws
            // otherwise.
            0 -> {
                (((target as BaseVideoFragment<*>).requireActivity().application) as BaseApplication).fbConfigValuesProvider
                    .get() as FirebaseConfigValuesProvider
            }
            else -> {
                (target as SearchFragment).viewModelFactory
            }
        }
}
