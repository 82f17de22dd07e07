// Stand-in for the header-bidding SDK (org.prebid.mobile): an in-stream video ad unit.
package org.prebid.mobile;

public class InStreamVideoAdUnit extends AdUnit {
    private VideoParameters videoParameters;

    public InStreamVideoAdUnit(String configId, int width, int height) {
        super(configId);
    }

    public VideoParameters getVideoParameters() {
        return videoParameters;
    }

    public void setVideoParameters(VideoParameters videoParameters) {
        this.videoParameters = videoParameters;
    }
}
