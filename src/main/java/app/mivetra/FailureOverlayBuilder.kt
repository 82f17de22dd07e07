/*
 * Shows an informational overlay with the failure title and text from string resources, styled for
 * the given section. It passes no hole target, and its positive and negative callbacks do nothing,
 * so only the neutral callback, empty by default, has any effect.
 */
package app.mivetra

import android.view.ViewGroup
import ch.valneZa.i20Min.base.R
import overlay.MiveTraInfoOverlay
import content.OverlayContent

class FailureOverlayBuilder {

    fun display(
            rootView: ViewGroup,
            scheme: SectionType = SectionType.NEWS,
            neutralCallback: () -> Unit = {},
    ) {
        val overlayStyle = OverlayStyles.stylesProvider(scheme)
        val context = rootView.context
        MiveTraInfoOverlay.showOverView(
                rootView,
                null,
                overlayStyle,
                OverlayContent(
                        context.getString(R.string.MiveTraFailureMessageTitle),
                        context.getString(R.string.MiveTraFailureMessageText)
                ),
                positiveCallback = {},
                negativeCallback = {},
                neutralCallback = neutralCallback
        )
    }
}
