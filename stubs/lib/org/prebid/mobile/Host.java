// Stand-in for the header-bidding SDK (org.prebid.mobile): the bid server's address.
package org.prebid.mobile;

public final class Host {
    private Host() {
    }

    public static Host createCustomHost(String url) {
        return new Host();
    }
}
