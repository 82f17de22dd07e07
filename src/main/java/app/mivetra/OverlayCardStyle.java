/*
 * Background style for an overlay card: the card colour resource comes from the constructor, the
 * hole overlay colour is a fixed resource, and the hole type is fetched from OverlayStyles on
 * every call.
 */
package app.mivetra;

import ch.valneza.unitystory.R;

import overlay.BackgroundStyleSpec;
import overlay.HoleType;

public final class OverlayCardStyle implements BackgroundStyleSpec {
    public final int cardColorRes;

    public OverlayCardStyle(int cardColorRes) {
        this.cardColorRes = cardColorRes;
    }

    @Override
    public int getCardColorRes() {
        return this.cardColorRes;
    }

    @Override
    public HoleType getHoleType() {
        HoleType holeTypeEnum;
        holeTypeEnum = OverlayStyles.getHoleTypeEnum();
        return holeTypeEnum;
    }

    @Override
    public int getHoleOverlayColorRes() {
        return R.color.surface_transparent_overlay;
    }
}
