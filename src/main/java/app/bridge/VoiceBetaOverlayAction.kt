/*
 * Shows the voice beta overlay for the current story when required, classing it as lifestyle or
 * news.
 */
package app.bridge

import app.mivetra.SectionType
import ch.valneZa.i20Min.MainActivity
import ch.valneZa.i20Min.selectAudioCheckBox

class VoiceBetaOverlayAction(
    private val activity: MainActivity,
    private val isAudioCheckBoxSelected: Boolean
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // A missing story id is passed as "UNDEFINED_SOURCE". The trailing callback selects
            // the audio checkbox using the stored flag.
            voiceBetaOverlay.displayIfRequired(
                arcViewModel.storyId ?: "UNDEFINED_SOURCE",
                binding.root,
                if (arcViewModel.isLifestyleStory) SectionType.LIFESTYLE else SectionType.NEWS
            ) {
                selectAudioCheckBox(isAudioCheckBoxSelected)
            }
        }
    }
}
