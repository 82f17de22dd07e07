// Stand-in for the Google IMA SDK (not served by the registry): the members that the app calls.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();

    double getDuration();
}
