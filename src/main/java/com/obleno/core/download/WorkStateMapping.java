package com.obleno.core.download;

import work.WorkStatus;

/**
 * Maps each WorkStatus.State ordinal to a case number from 1 to 3; other states stay 0 and match
 * no case.
 */
public abstract class WorkStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[WorkStatus.State.values().length];
        try {
            mapping[WorkStatus.State.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkStatus.State.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[WorkStatus.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
