/*
 * Parcelable creator that rebuilds a DownloadRequest through its Parcel constructor and makes
 * DownloadRequest arrays of the requested size, with every entry starting as null.
 */
package app.media.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.offline.DownloadRequest;

public final class DownloadRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new DownloadRequest(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DownloadRequest[i];
    }
}
