/*
 * Single-method callback that receives the new Format when an upstream format change is reported.
 */
package article.adapters;

import player.timeline.Format;

public interface UpstreamFormatListener {
    void onUpstreamFormatChanged(Format format);
}
