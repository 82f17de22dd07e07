// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads, which no registry here
// serves): the error codes that a failed ad request reports.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    protected AdRequest() {
    }
}
