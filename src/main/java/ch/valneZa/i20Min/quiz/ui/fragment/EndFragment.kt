/*
 * Result screen that adds a fire animation, a winning sound, a sponsor image and sharing on top of
 * ResultBaseFragment. observeData ties view model LiveData to the fire container, the sound
 * player, the sponsor image and a share observer, all bound to the view lifecycle.
 * setupClickListeners sends sponsor and share taps back to the view model. The sound player
 * follows the fragment's resume, pause and destroy callbacks next to the view model. The header is
 * built from the user result in the navigation arguments.
 */
package ch.valneZa.i20Min.quiz.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import base.ResultBaseFragment
import ch.valneZa.i20Min.base.R
import databinding.BaseActions
import databinding.EndBinding
import dagger.Lazy
import quiz.EndArgs
import quiz.ShareInformationObserver
import sound.SoundPlayer
import app.quiz.end.EndViewModel

class EndFragment : ResultBaseFragment<EndViewModel, EndBinding>(EndBinding::inflate) {
    override val viewModel: EndViewModel by viewModels { viewModelFactory }

    private val args: EndArgs by navArgs()

    /**
     * Wrapped in Lazy, so the player is created on the first get(). It is not assigned here, so it
     * must be set before observeData or onResume runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var winnerSound: Lazy<SoundPlayer>

    override fun observeData() {
        super.observeData()
        // Deferred with post, so the fire is switched on in a later main-thread pass rather than
        // inside observeData.
        binding.efFireContainerView.post {
            binding.efFireContainerView.toggleFire(true)
        }
        // Any emission of any effect's clickRun plays the winning sound, and the emitted value is
        // ignored.
        viewModel.viewEffects.forEach {
            it.clickRun.observe(viewLifecycleOwner, Observer {
                winnerSound.get().play()
            })
        }
        // Each emitted value is the left percentage passed to the fire container.
        viewModel.fireHandler.fire.observe(viewLifecycleOwner, Observer {
            binding.efFireContainerView.fire(isShown = true, leftPercentage = it)
        })
        viewModel.fireVisible.observe(viewLifecycleOwner, Observer {
            binding.efFireContainerView.toggleFire(it)
        })
        viewModel.shareUrl.observe(viewLifecycleOwner, ShareInformationObserver(this))

        viewModel.liveSponsor.observe(
                viewLifecycleOwner,
                Observer { sponsor ->
                    binding.efSponsorImageView.setImageURI(sponsor.imageUri)
                    // Set to GONE when the sponsor has no image URI, so the empty view takes no
                    // layout space.
                    binding.efSponsorImageView.visibility =
                            if (sponsor.imageUri != null) View.VISIBLE else View.GONE
                }
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        winnerSound.get().onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        winnerSound.get().onDestroy()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
        winnerSound.get().onPause()
    }

    override fun setupClickListeners() {
        super.setupClickListeners()
        binding.efSponsorImageView.setOnClickListener {
            viewModel.sponsorTriggered()
        }
        binding.efBaseActions.ibafShareButton.setOnClickListener {
            viewModel.shareTriggered()
        }
    }

    override fun setHeader() {
        super.setHeader()
        // QuizResultTitle is formatted with right answers and then question count, both as
        // strings; for example, 7 right out of 10 passes "7" and "10".
        binding.efHeaderTextView.text =
                resources.getString(
                        R.string.QuizResultTitle,
                        args.userResult.rightAnswers.toString(),
                        args.userResult.questionsCount.toString()
                )
        binding.efHeaderSecondTextView.text = args.userResult.headLine
    }

    override fun getBaseActions(): BaseActions {
        return binding.efBaseActions
    }

    override fun getConditionUrl() : String {
        return args.userResult.conditionUrl;
    }

}
