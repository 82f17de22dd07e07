// Stand-in for the APG geo/ad SDK (see APGSDKManager): the geo keywords it has received for ad
// requests. There is no APG back end here, so it never has any.
package ch.dordario.apgconnect.ad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdManager {
    public AdManager(Context context) {
    }

    public List<String> getKeywords() {
        return new ArrayList<>();
    }
}
