package app.bridge

import app.mivetra.SectionType
import ch.valneZa.i20Min.MainActivity

class VoiceBetaOverlayAction(
    private val activity: MainActivity,
    private val isAudioCheckBoxSelected: Boolean
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            // A missing story id is passed as "UNDEFINED_SOURCE". Lifestyle stories use the
            // LIFESTYLE section, all others NEWS.
            voiceBetaOverlay.displayIfRequired(
                arcViewModel.storyId ?: "UNDEFINED_SOURCE",
                binding.root,
                if (arcViewModel.isLifestyleStory) SectionType.LIFESTYLE else SectionType.NEWS
            ) {
                // Then the story menu's audio item plays the story aloud, or pauses it when it plays.
                ttsViewModel.ttsClick()
            }
        }
    }
}
