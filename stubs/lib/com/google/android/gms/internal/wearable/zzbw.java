// Stand-in for the shrunk protobuf size helper of Play-services wearable (zzbw in the app's build),
// which no registry here serves: zzz gives the encoded size of an unsigned varint.
package com.google.android.gms.internal.wearable;

public final class zzbw {
    private zzbw() {
    }

    public static int zzz(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
