// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, which no registry
// here serves): only its image asset type.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri getUri();

        public abstract Drawable getDrawable();
    }
}
