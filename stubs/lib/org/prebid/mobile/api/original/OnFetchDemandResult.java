// Stand-in for the header-bidding SDK (org.prebid.mobile): the callback of a demand fetch.
package org.prebid.mobile.api.original;

import org.prebid.mobile.api.data.BidInfo;

public interface OnFetchDemandResult {
    void onComplete(BidInfo bidInfo);
}
