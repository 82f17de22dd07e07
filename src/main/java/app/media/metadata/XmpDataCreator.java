/*
 * Parcelable creator that rebuilds XmpData through its Parcel constructor and makes XmpData arrays
 * of the given size, with null entries.
 */
package app.media.metadata;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.container.XmpData;

public final class XmpDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new XmpData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new XmpData[i];
    }
}
