// Stand-in for the header-bidding SDK (org.prebid.mobile): a user id from an identity source.
package org.prebid.mobile;

import java.util.Map;

public class ExternalUserId {
    public ExternalUserId(String source, String identifier, Integer atype, Map<String, Object> ext) {
    }
}
