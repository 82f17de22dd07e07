package base

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.quiz.BaseQuizActivity
import databinding.BaseActions

/**
 * Base of the result screens (end, already played): the header, the shared actions (close, the
 * conditions link, leaving the quiz push) and the observers, set up in that order once the view
 * exists.
 */
abstract class ResultBaseFragment<VM : ResultBaseViewModel, B : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : QuizBaseFragment<VM, B>(bindingInflater) {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    abstract val viewModel: VM

    abstract fun getConditionUrl(): String

    abstract fun getBaseActions(): BaseActions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHeader()
        setupClickListeners()
        observeData()
    }

    open fun setHeader() {
    }

    open fun setupClickListeners() {
        getBaseActions().ibafCloseButton.setOnClickListener {
            (requireActivity() as BaseQuizActivity).startMainApp()
        }
        getBaseActions().ibafConditionsTextView.setOnClickListener {
            // No browser: the link stays unopened.
            runCatching {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getConditionUrl())))
            }
        }
        getBaseActions().ibafPushButton.setOnClickListener {
            viewModel.unsubscribeTriggered()
        }
    }

    open fun observeData() {
        viewModel.pushSubscribed.observe(viewLifecycleOwner, Observer {
            getBaseActions().ibafPushButton.isVisible = it
        })
    }
}
