// Stand-in for the APG geo/ad SDK (see APGSDKManager): how the user's opt-out is given.
package ch.dordario.apgconnect.ad;

public enum OptOutMethod {
    MANUAL
}
