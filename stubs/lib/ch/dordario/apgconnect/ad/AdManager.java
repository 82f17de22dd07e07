// Stand-in for the APG geo/ad SDK's ad manager (ch.dordario.apgconnect.ad.AdManager), which can't
// be had: the geo keywords the SDK has learned for ad targeting. Without the APG back end it learns
// none, so the list is empty.
package ch.dordario.apgconnect.ad;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class AdManager {
    public AdManager(Context context) {
    }

    public List<String> getKeywords() {
        return Collections.emptyList();
    }
}
