// Stand-in for the header-bidding SDK (org.prebid.mobile): how its initialisation ended.
package org.prebid.mobile.api.data;

public enum InitializationStatus {
    SUCCEEDED,
    SERVER_STATUS_WARNING,
    FAILED;

    private String description;

    public String getDescription() {
        return description;
    }
}
