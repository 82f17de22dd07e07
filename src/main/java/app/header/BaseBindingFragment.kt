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
import app.article.ArticleViewModel
import app.binding.LayoutBinding
import app.factory.Navigator
import app.valsavel.applyValsavelTitleLayoutStyle
import app.navigation.swipeToClose
import javax.inject.Inject
import navigation.BaseMainNavFragment
import kotlin.reflect.KClass

abstract class BaseBindingFragment(inflate: (LayoutInflater, ViewGroup?, Boolean) -> LayoutBinding,
                                   private val viewModelClass: KClass<ViewModel>) : BaseMainNavFragment<LayoutBinding>(inflate), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection has set viewModelFactory, or the
     * lateinit read throws. Scoped to this fragment, not the activity.
     */
    private val viewModel: ViewModel by lazy { ViewModelProvider(this, viewModelFactory)[viewModelClass.java] }

    fun getViewModel() = viewModel

    // Shared with the hosting activity, created by the activity's default factory
    private val sharedViewModel: ArticleViewModel by activityViewModels()

    @Inject
    lateinit var navigator: Navigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (getViewModel() as? HeaderSettingsSource)?.apply {
            setHeadersByUrl(arguments?.getString("fragmentUri"))
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so
            // a recreated view never gets duplicates.
            headerSettings.observe(viewLifecycleOwner) { headerData ->
                setHeaderData(headerData)
            }
        }

        binding.root.findViewById<View>(R.id.stlCloseImageButton)?.setOnClickListener { onBackPressed() }

        (findViewById(R.id.topContainer) as ConstraintLayout?)?.let {
            swipeToClose(it)
        }

        // The setting is read once, so later changes do not restyle this view.
        val applyValsavelStyle = sharedViewModel.valsavelSetting.state.value
        if (applyValsavelStyle) {
            applyValsavelTitleLayoutStyle(view)
        }

    }

    /**
     * Returns false when there is nothing to pop.
     */
    final override fun onBackPressed(): Boolean {
        return findNavController().popBackStack()
    }
}
