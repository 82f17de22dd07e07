/*
 * Passes its source, class and two strings in the same order to y2_2.d and returns the resulting
 * JsonAdapter.
 */
package com.obleno.datacollector.util;

import androidx.datastore.preferences.protobuf.y2_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.f1_2;

public abstract class DataCollectorJsonAdapters {
    public static JsonAdapter createPolymorphicAdapter(f1_2 source, Class cls, String text, String otherText) {
        return y2_2.d(source, cls, text, otherText);
    }
}
