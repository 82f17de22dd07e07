package base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.quiz.ui.QuizViewModel
import config.ConfigProvider

/**
 * Base of the quiz screens hosted by the quiz activity: it injects the screen through the
 * activity's quiz component, inflates [B] and drops it with the view, and reaches the activity's
 * [QuizViewModel].
 */
abstract class QuizBaseFragment<VM : ViewModel, B : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : Fragment() {
    private var _binding: B? = null
    val binding: B
        get() = _binding!!

    /** The quiz activity's view model; the activity creates it before its screens. */
    val activityViewModel: QuizViewModel by lazy {
        val injector = (requireActivity() as ConfigProvider).getInjector()
        ViewModelProvider(requireActivity(), injector.quizComponent(requireActivity()).getViewModelFactory())[QuizViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as ConfigProvider).getInjector().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = bindingInflater(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
