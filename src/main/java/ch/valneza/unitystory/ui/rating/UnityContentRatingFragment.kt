/*
 * Base fragment whose ContentRatingViewModel is built by a factory taken from UnityStoryInjector's
 * app component during onCreate.
 */
package ch.valneza.unitystory.ui.rating

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel

abstract class UnityContentRatingFragment : Fragment() {

    private lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The factory lambda runs on first access, so reading viewModel before onCreate assigns
     * vmFactory throws an uninitialized-lateinit error.
     */
    val viewModel: ContentRatingViewModel by viewModels { vmFactory }

    var unityTargetSpecificDependencies: StoryTargetSpecificDependencies = StoryTargetSpecificDependencies.default

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UnityStoryInjector.inject(this)
        vmFactory = UnityStoryInjector.appComponent().viewModelFactory
    }
}
