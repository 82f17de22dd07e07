/*
 * Ad formats, each mapped to the lowercase text label returned by getLabel.
 */
package ads.playback;

public enum AdFormat {

    INREAD("inread"),
    NATIVE("native");

    private final String label;

    AdFormat(String adType) {
        this.label = adType;
    }

    public final String getLabel() {
        return label;
    }
}
