package app.quiz.ui

import androidx.fragment.app.Fragment
import ch.valneZa.i20Min.quiz.domain.models.SoundAction
import ch.valneZa.i20Min.quiz.ui.fragment.QuizFragment
import quiz.QuizEnumSwitchMap
import sound.SpoolSoundPlayer

/**
 * The quiz's sound branch, moved here out of app/cockpit/FragmentActionHandler (kind 1), where it
 * was merged with the full-screen map's handler. fragment must be a QuizFragment.
 */
class QuizSoundHandler(
    private val fragment: Fragment
) : (Any?) -> Any {
    override fun invoke(obj: Any?): Any {
        // Play the sound that belongs to the quiz answer
        // A null answer maps to -1, which matches no branch, so nothing is played.
        val soundAction = obj as SoundAction?
        val actionIndex = if (soundAction == null) -1 else QuizEnumSwitchMap.`$EnumSwitchMapping$1`[soundAction.ordinal]
        val quizFragment = fragment as QuizFragment
        // Only mapped values 1 and 2 play a sound; every other value is ignored.
        when (actionIndex) {
            1 -> {
                (quizFragment.spoolSoundPlayer.get() as SpoolSoundPlayer).playCorrect()
            }

            2 -> {
                (quizFragment.spoolSoundPlayer.get() as SpoolSoundPlayer).playWrong()
            }
        }
        return Unit
    }
}
