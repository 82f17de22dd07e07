/*
 * Produces one of four values on demand behind a single no-argument function type, choosing the
 * branch by kind and casting target to the type that branch expects, so a mismatched kind and
 * target throws ClassCastException. Kinds 0 and 3 or above delegate to static createLazyValue
 * helpers, and kind 2 returns the activity's factory.
 */
package ch.valneZa.i20Min.music.ui.player

import androidx.lifecycle.ViewModelProvider
import ch.valneZa.i20Min.quiz.ui.activity.WinnerActivity
import ch.valneZa.i20Min.video.ui.base.BaseVideoFragment
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler
import subcategories.SubcategoriesViewModel

class PlayerDeferredProvider(val target: Any, val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> MediaPlayerView.createLazyValue(target as MediaPlayerView)
            1 -> {
                val fragment = target as BaseVideoFragment<*>
                // The ViewModel is scoped to the fragment's activity, so fragments of one activity
                // share an instance and each call overwrites its two fields.
                ViewModelProvider(fragment.requireActivity()).get(SubcategoriesViewModel::class.java).apply {
                    preferences = fragment.preferences
                    fbConfigValuesProvider = fragment.fbConfigValuesProvider
                }
            }
            2 -> (target as WinnerActivity).viewModelFactory
            else -> MultiLanguageAutoUpdateCycleHandler.createLazyValue(target as MultiLanguageAutoUpdateCycleHandler)
        }
    }
}
