// Stand-in for the header-bidding SDK (org.prebid.mobile): a video request's parameters.
package org.prebid.mobile;

import java.util.List;

public class VideoParameters {
    private List<Signals.Protocols> protocols;
    private List<Signals.Api> api;
    private List<Signals.PlaybackMethod> playbackMethod;
    private Signals.Placement placement;

    /**
     * This stub drops mimes, unlike Prebid's VideoParameters, which stores the list and returns it
     * from getMimes.
     */
    public VideoParameters(List<String> mimes) {
    }

    public List<Signals.Protocols> getProtocols() {
        return protocols;
    }

    public void setProtocols(List<Signals.Protocols> protocols) {
        this.protocols = protocols;
    }

    public List<Signals.Api> getApi() {
        return api;
    }

    public void setApi(List<Signals.Api> api) {
        this.api = api;
    }

    public List<Signals.PlaybackMethod> getPlaybackMethod() {
        return playbackMethod;
    }

    public void setPlaybackMethod(List<Signals.PlaybackMethod> playbackMethod) {
        this.playbackMethod = playbackMethod;
    }

    public Signals.Placement getPlacement() {
        return placement;
    }

    public void setPlacement(Signals.Placement placement) {
        this.placement = placement;
    }
}
