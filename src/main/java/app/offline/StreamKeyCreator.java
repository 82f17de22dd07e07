/*
 * Parcelable creator that rebuilds StreamKey objects from a Parcel and allocates typed StreamKey
 * arrays.
 */
package app.offline;

import android.os.Parcel;
import android.os.Parcelable;

import tv.melsadex.android.exoplayer2.offline.StreamKey;

public final class StreamKeyCreator
        implements Parcelable.Creator {

    public StreamKeyCreator() {
        super();
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Reading is delegated to StreamKey's Parcel constructor, which defines the field read
        // order.
        return new StreamKey(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StreamKey[size];
    }
}
