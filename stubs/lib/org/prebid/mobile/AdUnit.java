// Stand-in for the header-bidding SDK (org.prebid.mobile): an ad unit that collects its request data
// and fetches demand. There is no bid server here, so a fetch answers at once with no bids.
package org.prebid.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.prebid.mobile.api.data.BidInfo;
import org.prebid.mobile.api.data.FetchDemandResult;
import org.prebid.mobile.api.original.OnFetchDemandResult;

public abstract class AdUnit {
    private final String configId;
    private final Map<String, Set<String>> extData = new HashMap<>();
    private String pbAdSlot;
    private String gpid;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    public void addExtData(String key, String value) {
        Set<String> values = extData.get(key);
        if (values == null) {
            values = new HashSet<>();
            extData.put(key, values);
        }
        values.add(value);
    }

    public Map<String, Set<String>> getExtDataDictionary() {
        return Collections.unmodifiableMap(extData);
    }

    public void setPbAdSlot(String pbAdSlot) {
        this.pbAdSlot = pbAdSlot;
    }

    public String getPbAdSlot() {
        return pbAdSlot;
    }

    public void setGpid(String gpid) {
        this.gpid = gpid;
    }

    public String getGpid() {
        return gpid;
    }

    public void fetchDemand(OnFetchDemandResult listener) {
        FetchDemandResult code = PrebidMobile.getPrebidServerHost() == null
                ? FetchDemandResult.INVALID_HOST_URL : FetchDemandResult.NO_BIDS;
        listener.onComplete(new BidInfo(code, null));
    }
}
