/*
 * Fills in the three members ResultBaseFragment needs: a view model made by the injected factory,
 * the condition URL taken from the navigation arguments' user result, and the base actions view
 * from the binding.
 */
package ch.valneZa.i20Min.quiz.ui.fragment

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import base.ResultBaseFragment
import databinding.AlreadyPlayedBinding
import databinding.BaseActions
import quiz.AlreadyPlayedArgs
import app.quiz.end.AlreadyPlayedViewModel

class AlreadyPlayedFragment : ResultBaseFragment<AlreadyPlayedViewModel, AlreadyPlayedBinding>(AlreadyPlayedBinding::inflate) {
    override val viewModel: AlreadyPlayedViewModel by viewModels { viewModelFactory }

    /**
     * Read lazily from the fragment arguments on first access.
     */
    private val actionArgs: AlreadyPlayedArgs by navArgs()

    override fun getConditionUrl() : String {
        return actionArgs.userResult.conditionUrl;
    }

    override fun getBaseActions(): BaseActions {
        return binding.apfBaseActions
    }
}
