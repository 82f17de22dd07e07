// Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (play-services-ads,
// which no registry here serves): the start-up state of the ads SDK's adapters; this stand-in
// has no adapters.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();

    InitializationStatus NO_ADAPTERS = Collections::emptyMap;
}
