/*
 * Rebuilds a FlagValue from a Bundle. inOrder delegates to MapSubject.e, and invoke only casts its
 * argument.
 */
package com.google.common.truth;

import android.os.Bundle;

import callbacks.Identifiable;

import lifecycle.Lifecycle2;

import player.timeline.BundleCreatorFactory;
import player.timeline.Bundleable;
import player.FlagValue;

import playerutil.Checks;

public final class FlagBundleCreator implements Ordered, Identifiable, BundleCreatorFactory {
    @Override // player.timeline.BundleCreatorFactory
    public final Bundleable fromBundle(Bundle bundle) {
        boolean typeMatches = true;
        // The key Integer.toString(0, 36) is "0". A missing key reads as -1 and, like any value
        // other than 0, sends false to checkArgument.
        if (bundle.getInt(Integer.toString(0, 36), -1) != 0) {
            typeMatches = false;
        }
        Checks.checkArgument(typeMatches);
        // For example, {"0": 0, "1": true, "2": true} gives FlagValue(true). Without "1", the
        // no-argument FlagValue is returned and "2" is ignored.
        if (bundle.getBoolean(Integer.toString(1, 36), false)) {
            return new FlagValue(bundle.getBoolean(Integer.toString(2, 36), false));
        }
        return new FlagValue();
    }

    @Override // com.google.common.truth.Ordered
    public final void inOrder() {
        MapSubject.e();
    }

    @Override // callbacks.Identifiable
    public final void invoke(Object listener) {
        ((Lifecycle2) listener).getClass();
    }
}
