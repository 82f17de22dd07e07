// Stand-in for the APG geo/ad SDK (see APGSDKManager): the kinds of events sent.
package ch.dordario.apgconnect.events;

public enum EventType {
    PUBLISHER
}
