// Stand-in for the header-bidding SDK (org.prebid.mobile): a banner request's sizes and APIs.
package org.prebid.mobile;

import java.util.List;
import java.util.Set;

public class BannerParameters {
    private Set<AdSize> adSizes;
    private List<Signals.Api> api;

    public Set<AdSize> getAdSizes() {
        return adSizes;
    }

    public void setAdSizes(Set<AdSize> adSizes) {
        this.adSizes = adSizes;
    }

    public List<Signals.Api> getApi() {
        return api;
    }

    public void setApi(List<Signals.Api> api) {
        this.api = api;
    }
}
