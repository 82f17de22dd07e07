// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads,
// which no registry here serves): the start's outcome; the app reads nothing of it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
