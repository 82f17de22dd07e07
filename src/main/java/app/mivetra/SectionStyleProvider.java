/*
 * Adapts one SectionType to the style.OverlayStyles interface by passing the stored section to the
 * matching static builder in app.mivetra.OverlayStyles for background, button and text styles.
 */
package app.mivetra;

import button.ButtonStyle;
import overlay.BackgroundStyleSpec;
import style.OverlayStyles;
import typography.TextStyles;

public final class SectionStyleProvider implements OverlayStyles {
    public final SectionType section;

    public SectionStyleProvider(SectionType section) {
        this.section = section;
    }

    @Override
    public BackgroundStyleSpec getBetaBackgroundStyle() {
        BackgroundStyleSpec buildBackgroundStyle;
        // The package-qualified name is needed because the implemented interface is also called
        // OverlayStyles.
        buildBackgroundStyle = app.mivetra.OverlayStyles.buildBackgroundStyle(this.section);
        return buildBackgroundStyle;
    }

    @Override
    public ButtonStyle getButtonStyle() {
        ButtonStyle buildButtonStyle;
        buildButtonStyle = app.mivetra.OverlayStyles.buildButtonStyle(this.section);
        return buildButtonStyle;
    }

    @Override
    public TextStyles getTextStyle() {
        TextStyles buildTextStyles;
        buildTextStyles = app.mivetra.OverlayStyles.buildTextStyles(this.section);
        return buildTextStyles;
    }
}
