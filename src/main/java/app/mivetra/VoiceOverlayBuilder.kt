/*
 * Shows the beta voice invite: an overlay whose hole sits over holeTarget, styled by section, with
 * a title, text and yes and cancel button labels from string resources. All three callbacks are
 * passed on unchanged, so the caller decides what accepting, declining and closing do.
 */
package app.mivetra

import android.view.View
import android.view.ViewGroup
import ch.valneZa.i20Min.base.R
import overlay.MiveTraInfoOverlay
import content.OverlayContent

class VoiceOverlayBuilder {

    fun displayMiveTraOverlay(
            rootView: ViewGroup,
            holeTarget: View,
            scheme: SectionType = SectionType.NEWS,
            positiveCallback: () -> Unit,
            negativeCallback: () -> Unit,
            neutralCallback: () -> Unit
    ) {
        val overlayStyle = OverlayStyles.stylesProvider(scheme)
        val context = rootView.context
        // Unlike the success and failure overlays, this call passes four strings and a real hole
        // target.
        MiveTraInfoOverlay.showOverView(
                rootView,
                holeTarget,
                overlayStyle,
                OverlayContent(
                        context.getString(R.string.BetaVoiceFeatureOverlayTitle),
                        context.getString(R.string.BetaVoiceFeatureOverlayText),
                        context.getString(R.string.BetaVoiceFeatureOverlayYesButton),
                        context.getString(R.string.BetaVoiceFeatureOverlayCancelButton)
                ),
                positiveCallback = positiveCallback,
                negativeCallback = negativeCallback,
                neutralCallback = neutralCallback
        )
    }

}
