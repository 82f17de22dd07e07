// Stand-in for the header-bidding SDK (org.prebid.mobile): result codes of a demand fetch.
package org.prebid.mobile.api.data;

public enum FetchDemandResult {
    SUCCESS,
    INVALID_HOST_URL,
    NO_BIDS
}
