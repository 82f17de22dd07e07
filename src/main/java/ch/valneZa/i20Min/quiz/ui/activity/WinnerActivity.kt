/*
 * Collects a winner's contact details for the quiz whose id arrives as the WINNER_QUIZ_ID intent
 * extra, and finishes at once when that id is missing or empty. Each field scrolls into view on
 * focus, and the send button hands all six texts to WinnerFormViewModel. LiveData from the view
 * model drives the header, logo, loader, error snackbars and the exit to the main app once the
 * winner is saved. While resumed, a keyboard listener clears focus when the keyboard closes, and
 * back presses are ignored, so the activity ends only after saving or when the id is missing.
 */
package ch.valneZa.i20Min.quiz.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.quiz.BaseQuizActivity
import ch.valneZa.i20Min.quiz.R
import ch.valneza.unitystory.misc.extensions.hideKeyboard
import ch.valneza.unitystory.ui.keyboard.KeyboardEventListener
import databinding.WinnerActivityBinding
import javax.inject.Inject
import timber.log.Timber
import app.quiz.ui.WinnerFormViewModel

class WinnerActivity : BaseQuizActivity() {
    /**
     * Set in onCreate and cleared in onDestroy; all listeners and observers use it with !!.
     */
    private var binding: WinnerActivityBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    val viewModel: WinnerFormViewModel by viewModels {
        viewModelFactory
    }

    companion object {
        /**
         * Intent extra key for the quiz id, read at the end of onCreate.
         */
        const val WINNER_QUIZ_ID = "WINNER_QUIZ_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WinnerActivityBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        // a focused field is scrolled to the top of the form
        binding!!.aqwSecondNameEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The scroll target is the field's top minus the top padding dimension. For
                // example, a field at 600 px with a 48 px padding scrolls the form to 552 px. The
                // same formula is repeated for every field below.
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        binding!!.aqwFirstNameEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        binding!!.aqwEmailEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        binding!!.aqwTelephoneEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        binding!!.aqwAddressEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        binding!!.aqwPostalCodeEditText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                binding!!.aqwMainContainerView.smoothScrollTo(
                    0,
                    v.top - v.resources.getDimensionPixelSize(R.dimen.quiz_winner_padding_top),
                )
            }
        }

        // The keyboard closes before saving. Empty fields are sent as empty strings.
        binding!!.aqwSendButton.setOnClickListener {
            hideKeyboard()
            viewModel.onSendClick(
                firstName = binding!!.aqwFirstNameEditText.text.toStringOrEmpty(),
                secondName = binding!!.aqwSecondNameEditText.text.toStringOrEmpty(),
                email = binding!!.aqwEmailEditText.text.toStringOrEmpty(),
                telephone = binding!!.aqwTelephoneEditText.text.toStringOrEmpty(),
                address = binding!!.aqwAddressEditText.text.toStringOrEmpty(),
                postalCode = binding!!.aqwPostalCodeEditText.text.toStringOrEmpty(),
            )
        }

        viewModel.onError.observe(
            this,
            Observer {
                // Errors show a snackbar without an anchor, with the text resolved from the error
                // against this activity.
                binding!!.aqwMainContainerView.snackbar(
                    it.getErrorMessageText(this),
                    anchor = null,
                )
            },
        )

        viewModel.onTitle.observe(
            this,
            Observer {
                binding!!.aqwWinnerHeader.text = it
            },
        )

        viewModel.topLogo.observe(
            this,
            Observer {
                binding!!.aqwLogoImageView.setImageURI(it)
            },
        )

        viewModel.onWinnerSaved.observe(
            this,
            Observer {
                // A saved winner leaves for the main app, the only exit besides a missing quiz id.
                startMainApp()
            },
        )

        viewModel.onProgress.observe(
            this,
            Observer {
                // The loading overlay follows onProgress: it is shown when isTrue() holds and
                // hidden otherwise.
                binding!!.apply {
                    aqwLoadingFrameLayout.root.let { loader ->
                        if (it.isTrue()) {
                            loader.show()
                        } else {
                            loader.hide()
                        }
                    }
                }
            },
        )

        viewModel.onEmptyField.observe(
            this,
            Observer {
                // The empty-field message is shown only when isTrue() holds; any other value shows
                // nothing.
                if (it.isTrue()) {
                    binding!!.aqwMainContainerView.snackbar(
                        getString(R.string.quiz_email_empty_error),
                        anchor = null,
                    )
                }
            },
        )

        // All observers are registered before this check. A missing or empty id logs an error and
        // finishes without calling init.
        intent.getStringExtra(WINNER_QUIZ_ID).also {
            if (it.isNullOrEmpty()) {
                Timber.e("NO quizId found")
                finish()
            } else {
                viewModel.init(quizId = it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on each resume. When the keyboard closes, the focused field
        // loses focus, which causes no scroll because the focus listeners act only on gaining
        // focus.
        KeyboardEventListener(this) { isOpen ->
            if (!isOpen) {
                currentFocus?.clearFocus()
            }
        }
    }

    override fun onBackPressed() {
        // do nothing, stay here
    }
}
