/*
 * A Callback2 that only logs under the "AdSlotVisibleView" tag: a fixed text on response, and the
 * exception message on failure.
 */
package melsadex.adslot;

import app.network.Call2;
import app.network.Callback2;
import app.network.Response2;

import tv.melsadex.sdk.utils.logger.MelsadexLog;

public final class AdSlotVisibleListener implements Callback2 {
    @Override
    public final void onFailure(Call2 call, Exception e) {
        // A null exception or message is logged as "null".
        MelsadexLog.d("AdSlotVisibleView", String.valueOf(e != null ? e.getMessage() : null));
    }

    @Override
    public final void onResponse(Call2 call, Response2 response) {
        MelsadexLog.d("AdSlotVisibleView", "t:adSlotVisible");
    }
}
