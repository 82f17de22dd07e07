// Stand-in for the header-bidding SDK (org.prebid.mobile): a banner ad unit.
package org.prebid.mobile;

public class BannerAdUnit extends AdUnit {
    private BannerParameters bannerParameters;

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
    }

    public BannerParameters getBannerParameters() {
        return bannerParameters;
    }

    public void setBannerParameters(BannerParameters bannerParameters) {
        this.bannerParameters = bannerParameters;
    }
}
