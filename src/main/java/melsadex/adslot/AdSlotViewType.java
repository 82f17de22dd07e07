/*
 * Four view kinds, each paired with a fixed camel-case label that getLabel returns unchanged.
 */
package melsadex.adslot;

public enum AdSlotViewType {
    SCROLLVIEW("scrollView"),
    RECYCLERVIEW("recyclerView"),
    WEBVIEW("webView"),
    UNKNOWN("unknown");

    private final String label;

    AdSlotViewType(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }
}
