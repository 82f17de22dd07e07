package app.mivetra;

import button.ButtonStyle;
import overlay.BackgroundStyleSpec;
import overlay.OverlayStyles;
import typography.TextStyles;

/**
 * Styles depend only on the section.
 */
public final class SectionStyleProvider implements OverlayStyles {
    public final SectionType section;

    public SectionStyleProvider(SectionType section) {
        this.section = section;
    }

    @Override // overlay.OverlayStyles
    public BackgroundStyleSpec getBetaBackgroundStyle() {
        BackgroundStyleSpec buildBackgroundStyle;
        buildBackgroundStyle = BetaFeatures.StyleBuilderCompanion._access$buildBackgroundStyle(BetaFeatures.Companion, this.section);
        return buildBackgroundStyle;
    }

    @Override // overlay.OverlayStyles
    public ButtonStyle getButtonStyle() {
        ButtonStyle buildButtonStyle;
        buildButtonStyle = BetaFeatures.StyleBuilderCompanion._access$buildButtonStyle(BetaFeatures.Companion, this.section);
        return buildButtonStyle;
    }

    @Override // overlay.OverlayStyles
    public TextStyles getTextStyle() {
        TextStyles buildTextStyles;
        buildTextStyles = BetaFeatures.StyleBuilderCompanion._access$buildTextStyles(BetaFeatures.Companion, this.section);
        return buildTextStyles;
    }
}
