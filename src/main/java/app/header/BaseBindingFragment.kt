/*
 * Resolves the fragment's ViewModel by class through an injected factory and wires shared header
 * behaviour once the view exists. If that ViewModel is a HeaderSettingsSource, the "fragmentUri"
 * argument selects the header data, which is then observed and written into the title views. The
 * fragment also hooks the close button to back navigation and enables swipe-to-close on a top
 * container. It applies the title style only when the activity-scoped flag is set.
 */
package app.header

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ch.valneZa.i20Min.R
import ch.valneza.unity.di.Injectable
import androidx.viewbinding.ViewBinding
import app.factory.Navigator
import app.valsavel.ValsavelStyles.applyValsavelTitleLayoutStyle
import app.navigation.SwipeUtils.swipeToClose
import javax.inject.Inject
import navigation.BaseMainNavFragment
import kotlin.reflect.KClass
import valsavel.ArticleViewModel

abstract class BaseBindingFragment<B : ViewBinding, VM : ViewModel>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> B,
                                   private val viewModelClass: KClass<VM>) : BaseMainNavFragment<B>(inflate), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must already be injected by then;
     * reading it before injection throws because the factory is lateinit.
     */
    val viewModel: VM by lazy { ViewModelProvider(this, viewModelFactory)[viewModelClass.java] }

    // Shared with the hosting activity, created by the activity's default factory
    private val sharedViewModel: ArticleViewModel by activityViewModels()

    @Inject
    lateinit var navigator: Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (viewModel as? HeaderSettingsSource)?.apply {
            setHeadersByUrl(arguments?.getString("fragmentUri"))
            headerSettings.observe(viewLifecycleOwner) { headerData ->
                setHeaderData(headerData)
            }
        }

        // This view is optional, and a layout without it skips the click handler.
        binding.root.findViewById<View>(R.id.stlCloseImageButton)?.setOnClickListener { onBackPressed() }

        // This container is optional too, and a layout without it gets no swipe-to-close.
        view.findViewById<ConstraintLayout>(R.id.topContainer)?.let {
            swipeToClose(it)
        }

        val applyValsavelStyle = sharedViewModel.isValsavelEnabled.value
        if (applyValsavelStyle) {
            applyValsavelTitleLayoutStyle(view)
        }

    }

    final override fun onBackPressed(): Boolean {
        return findNavController().popBackStack()
    }
}
