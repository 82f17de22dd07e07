// Stand-in for com.google.ads.mediation.admob.AdMobAdapter (play-services-ads): the key under
// which a request's AdMob network extras stand.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
