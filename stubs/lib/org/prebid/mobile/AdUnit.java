// Stand-in for the header-bidding SDK (org.prebid.mobile): an ad unit that fetches demand. There is
// no bid server here, so a fetch answers at once with no bids, and the request data it is given
// (ext data, ad slot, gpid) goes with no request.
package org.prebid.mobile;

import org.prebid.mobile.api.data.BidInfo;
import org.prebid.mobile.api.data.FetchDemandResult;
import org.prebid.mobile.api.original.OnFetchDemandResult;

public abstract class AdUnit {
    protected AdUnit(String configId) {
    }

    public void addExtData(String key, String value) {
    }

    public void setPbAdSlot(String pbAdSlot) {
    }

    public void setGpid(String gpid) {
    }

    public void fetchDemand(OnFetchDemandResult listener) {
        FetchDemandResult code = PrebidMobile.getPrebidServerHost() == null
                ? FetchDemandResult.INVALID_HOST_URL : FetchDemandResult.NO_BIDS;
        listener.onComplete(new BidInfo(code, null));
    }
}
