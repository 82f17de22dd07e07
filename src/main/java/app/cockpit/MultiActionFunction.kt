/*
 * Casts the target and the entry to the types the chosen action needs, so a mismatched pair throws
 * ClassCastException; actions 0, 3 and 4 return Unit, while 1, 2 and all others return the result
 * of the call they make.
 */
package app.cockpit

import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.work.impl.model.m_2
import ch.valneZa.i20Min.quiz.R
import ch.valneZa.i20Min.quiz.domain.models.ParticlesDataModel
import ch.valneZa.i20Min.quiz.ui.fragment.EndFragment
import ch.valneZa.i20Min.ui.menu.cockpit.CockpitFragment
import app.timer.ParticleSystem
import app.feed2.TextReceiver
import java.util.Locale
import kotlin.sequences.`SequencesKt___SequencesKt$minus$3`
import w30.i_2
import app.ui.viewbinding.CockpitBinding
import x30.e_2
import z30.g_2

// Runs one of several callbacks on its target, chosen by [action].
class MultiActionFunction(
    private val target: Any,
    private val action: Int
) : Function1<Any?, Any?> {

    override fun invoke(changedEntry: Any?): Any? {
        val target = this.target
        return when (action) {
            // Action 0 puts the entry, a nullable String, into the statistic overlay's user-count
            // text.
            0 -> {
                ((target as CockpitFragment).binding as CockpitBinding)
                    .statisticOverlay.csoUserCountTextView.text = changedEntry as String?
                Unit
            }
            1 -> TextReceiver.receiveText(target as TextReceiver, changedEntry as String)
            2 -> `SequencesKt___SequencesKt$minus$3`.a(target as Collection<*>, changedEntry)
            // Action 3 fires one particle burst, configured from a ParticlesDataModel, into the
            // end screen's fire container; a null model or a missing activity does nothing.
            3 -> {
                val model = changedEntry as ParticlesDataModel?
                if (model != null) {
                    val activity = (target as EndFragment).activity
                    if (activity != null) {
                        val particleSystem = ParticleSystem(
                            activity,
                            model.imageResId,
                            model.timeToLive,
                            R.id.efFireContainerView
                        ).setScaleModifier(model.scale, model.timeToLive)
                        // Gravity acts only in the last third of the lifetime: with a timeToLive
                        // of 900 it runs from 600 to 900.
                        particleSystem.setGravityModifier(
                            model.y,
                            model.gravityPos,
                            model.timeToLive * 2 / 3,
                            model.timeToLive,
                            AccelerateInterpolator()
                        )
                        particleSystem.setSpeedRange(model.speedMin, model.speedMax)
                        particleSystem.setRotation(model.rotation, model.rotationSpeed)
                        particleSystem.setFadeOut(model.fadeOutTime, AccelerateInterpolator())
                        particleSystem.setFadeIn(model.fadeInTime, AccelerateInterpolator())
                        // The colour change is timed by fadeInTime and half the lifetime (450 for
                        // a timeToLive of 900), and the model's color is a resource id resolved
                        // through the activity.
                        particleSystem.setColorModifier(
                            model.fadeInTime,
                            model.timeToLive / 2,
                            LinearInterpolator(),
                            -1,
                            ContextCompat.getColor(activity, model.color)
                        )
                        // Starts the burst from the model's x and y with piecesCount pieces.
                        particleSystem.oneShot(model.x, model.y, model.piecesCount, DecelerateInterpolator())
                    }
                }
                Unit
            }
            // Action 4 needs the entry to be a HashMap, and the cast fails for any other map type.
            4 -> {
                (target as m_2).b(changedEntry as HashMap<*, *>)
                Unit
            }
            else -> {
                // Any other action treats the entry as a Locale, passes the fixed name and that
                // locale to the target's a, and returns the i_2 built from that result and
                // e_2.INSTANCE.
                val locale = changedEntry as Locale
                val preferences = (target as g_2).a("dev.b3nedikt.restring.Restring_Strings", locale)
                i_2(preferences, e_2.INSTANCE)
            }
        }
    }
}
