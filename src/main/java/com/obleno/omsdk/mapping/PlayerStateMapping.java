/*
 * Builds three lookup tables once at class load, one per enum. OmPlayerState and AdVideoState
 * ordinals both map COLLAPSED, EXPANDED, FULLSCREEN, MINIMIZED and NORMAL to 1 through 5.
 * ObstructionPurpose ordinals map CLOSE_AD, MEDIA_CONTROLS, NOT_VISIBLE and OTHER to 1 through 4.
 * Each table is sized to its enum's constant count, and unlisted constants keep 0. Every
 * assignment catches NoSuchFieldError, so a constant absent at runtime only leaves its slot 0.
 */
package com.obleno.omsdk.mapping;

import com.obleno.common.video.AdVideoState;
import com.obleno.omsdk.state.OmPlayerState;

import common.ObstructionPurpose;

public abstract class PlayerStateMapping {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        // Indexed by ordinal. For example, the slot at OmPlayerState.FULLSCREEN.ordinal() holds 3,
        // so a lookup for FULLSCREEN yields case 3.
        int[] mapping = new int[OmPlayerState.values().length];
        try {
            mapping[OmPlayerState.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OmPlayerState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OmPlayerState.FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OmPlayerState.MINIMIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OmPlayerState.NORMAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
        // Uses the same numbering as the first table, so a state name has one case number in both
        // $EnumSwitchMapping$0 and $EnumSwitchMapping$1.
        int[] videoStateMapping = new int[AdVideoState.values().length];
        try {
            videoStateMapping[AdVideoState.COLLAPSED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            videoStateMapping[AdVideoState.EXPANDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            videoStateMapping[AdVideoState.FULLSCREEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            videoStateMapping[AdVideoState.MINIMIZED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            videoStateMapping[AdVideoState.NORMAL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = videoStateMapping;
        // Four purposes get 1 to 4. Any other ObstructionPurpose constant reads 0 and matches no
        // case.
        int[] purposeMapping = new int[ObstructionPurpose.values().length];
        try {
            purposeMapping[ObstructionPurpose.CLOSE_AD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[ObstructionPurpose.MEDIA_CONTROLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[ObstructionPurpose.NOT_VISIBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            purposeMapping[ObstructionPurpose.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$2 = purposeMapping;
    }
}
