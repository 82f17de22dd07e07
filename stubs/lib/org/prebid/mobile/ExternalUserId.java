// Stand-in for the header-bidding SDK (org.prebid.mobile): a user id from an identity source.
package org.prebid.mobile;

import java.util.Map;

public class ExternalUserId {
    private final String source;
    private final String identifier;
    private final Integer atype;
    private final Map<String, Object> ext;

    public ExternalUserId(String source, String identifier, Integer atype, Map<String, Object> ext) {
        this.source = source;
        this.identifier = identifier;
        this.atype = atype;
        this.ext = ext;
    }

    public String getSource() {
        return source;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Integer getAtype() {
        return atype;
    }

    public Map<String, Object> getExt() {
        return ext;
    }
}
