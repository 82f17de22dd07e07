/*
 * Shows an informational overlay with the success title and text, styled for the given section;
 * the controller calls it after a successful test group request. It passes no hole target and
 * no-op positive and negative callbacks, so the neutral callback is the only action.
 */
package app.mivetra

import android.view.ViewGroup
import ch.valneZa.i20Min.base.R
import overlay.MiveTraInfoOverlay
import content.OverlayContent

class SuccessOverlayBuilder {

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
                        context.getString(R.string.MiveTraSuccesMessageTitle),
                        context.getString(R.string.MiveTraSuccesMessageText)
                ),
                positiveCallback = {},
                negativeCallback = {},
                neutralCallback = neutralCallback
        )
    }
}
