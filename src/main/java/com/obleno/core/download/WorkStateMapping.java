package com.obleno.core.download;

import androidx.work.WorkInfo;

/**
 * Maps each WorkInfo.State ordinal to a case number from 1 to 3; other states stay 0 and match
 * no case.
 */
public abstract class WorkStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkInfo.State.values().length];
        try {
            mapping[WorkInfo.State.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkInfo.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
