// Stand-in for com.google.android.gms.ads.admanager.AppEventListener (play-services-ads, which no
// registry here serves): hears the named events that an ad's creative sends to the app.
package com.google.android.gms.ads.admanager;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
