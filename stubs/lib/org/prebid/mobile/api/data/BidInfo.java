// Stand-in for the header-bidding SDK (org.prebid.mobile): the outcome of a demand fetch.
package org.prebid.mobile.api.data;

import java.util.Map;

public class BidInfo {
    private final FetchDemandResult resultCode;
    private final Map<String, String> targetingKeywords;

    public BidInfo(FetchDemandResult resultCode, Map<String, String> targetingKeywords) {
        this.resultCode = resultCode;
        this.targetingKeywords = targetingKeywords;
    }

    public FetchDemandResult getResultCode() {
        return resultCode;
    }

    public Map<String, String> getTargetingKeywords() {
        return targetingKeywords;
    }
}
