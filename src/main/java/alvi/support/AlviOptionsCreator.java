/*
 * Parcelable creator that lets Android rebuild AlviOptions from a parcel and allocate typed
 * AlviOptions arrays.
 */
package alvi.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrefen.AlviOptions;

public final class AlviOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new AlviOptions(parcel);
    }
    @Override
    public final Object[] newArray(int i) {
        return new AlviOptions[i];
    }
}
