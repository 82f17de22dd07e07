// Stand-in for the header-bidding SDK (org.prebid.mobile): the bid server's address.
package org.prebid.mobile;

public final class Host {
    private final String url;

    private Host(String url) {
        this.url = url;
    }

    public static Host createCustomHost(String url) {
        return new Host(url);
    }

    public String getHostUrl() {
        return url;
    }
}
