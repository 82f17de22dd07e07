package ch.valneZa.i20Min

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.bridge.TtsClickListener
import app.community.ButtonStyleType
import com.google.android.material.snackbar.Snackbar
import remoteconfig.PushPromptManager

/** What MainActivity's view models ask of the screen: loading dialog, messages, prompts, button styles. */

private const val LOADING_DIALOG_TAG = "MainLoadingDialog"

/** A spinner that blocks the screen until the work it waits for is done; back does not close it. */
class LoadingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return Dialog(requireContext()).apply { setContentView(ProgressBar(context)) }
    }
}

/** Shows the blocking progress dialog once; a second call while it shows does nothing. */
fun MainActivity.displayLoadingDialog() {
    val fragmentManager = supportFragmentManager
    if (fragmentManager.isStateSaved || fragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) != null) return
    LoadingDialogFragment().showNow(fragmentManager, LOADING_DIALOG_TAG)
}

fun MainActivity.hideLoadingDialog() {
    (supportFragmentManager.findFragmentByTag(LOADING_DIALOG_TAG) as? DialogFragment)?.dismissAllowingStateLoss()
}

fun MainActivity.showSnackBarMessage(message: String) {
    Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
}

/** A prompt from a view model: the push prompt opens the push settings dialog, a dialog fragment is shown. */
fun MainActivity.displayPromptDialog(prompt: Any) {
    when (prompt) {
        PushPromptManager.Prompt.PUSH_NOTIFICATIONS -> navigator.get().openPushSettingsDialog()
        is DialogFragment -> if (!supportFragmentManager.isStateSaved) prompt.show(supportFragmentManager, prompt.javaClass.simpleName)
        is Dialog -> prompt.show()
    }
}

/** The player's links open in the in-app browser. */
fun MainActivity.openArticleInMiniSafari(url: String, isLifestyle: Boolean) {
    navigator.get().openUrl(url)
}

/** The read-aloud button: plays the article when it is not playing, else pauses it (a tap within the click guard is dropped). */
fun MainActivity.playPauseTTS() {
    TtsClickListener(this).onClick(binding.playPauseTTSButton)
}

/** The audio item of the action bar or the story menu: reads the story aloud, or pauses it while it reads. */
@Suppress("UNUSED_PARAMETER")
fun MainActivity.selectAudioCheckBox(isAudioCheckBoxSelected: Boolean) {
    ttsViewModel.ttsClick()
}

/** The screen on top changed its colour scheme: the action buttons take its colours (other schemes keep them). */
fun MainActivity.handleTaboolaEvent(scheme: Any) {
    if (scheme !is ButtonStyleType) return
    val style = articleFunctionStyleProvider.getCircleButtonStyle(scheme)
    val background = ColorStateList.valueOf(ContextCompat.getColor(this, style.backgroundColor))
    val icon = ColorStateList.valueOf(ContextCompat.getColor(this, style.iconColor))
    binding.menuButton.backgroundTintList = background
    binding.menuButton.imageTintList = icon
    binding.playPauseTTSButton.backgroundTintList = background
    binding.playPauseTTSButton.iconTint = icon
    binding.speedTTSButton.backgroundTintList = background
    binding.speedTTSButton.setTextColor(icon)
}

/** Puts a floating button in the bottom left corner for left-handed use, else in the bottom right. */
fun View.updateFabRightOrLeft(isLeft: Boolean) {
    val gravity = Gravity.BOTTOM or if (isLeft) Gravity.START else Gravity.END
    when (val params = layoutParams) {
        is CoordinatorLayout.LayoutParams -> params.gravity = gravity
        is FrameLayout.LayoutParams -> params.gravity = gravity
        else -> return
    }
    requestLayout()
}
