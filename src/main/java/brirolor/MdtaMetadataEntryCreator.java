/*
 * Parcelable creator that rebuilds an MdtaMetadataEntry by passing the parcel to its Parcel
 * constructor, and allocates typed MdtaMetadataEntry arrays of the requested length.
 */
package brirolor;

import android.os.Parcel;
import android.os.Parcelable;

import tv.melsadex.android.exoplayer2.metadata.mp4.MdtaMetadataEntry;

public final class MdtaMetadataEntryCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new MdtaMetadataEntry(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MdtaMetadataEntry[i];
    }
}
