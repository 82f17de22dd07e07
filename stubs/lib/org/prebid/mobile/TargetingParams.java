// Stand-in for the header-bidding SDK (org.prebid.mobile): the global targeting a request carries.
// No bid request is sent here, so the targeting given goes with none.
package org.prebid.mobile;

public final class TargetingParams {
    private TargetingParams() {
    }

    public static void storeExternalUserId(ExternalUserId id) {
    }

    public static void clearStoredExternalUserIds() {
    }

    public static void setOmidPartnerName(String name) {
    }

    public static void setOmidPartnerVersion(String version) {
    }

    public static void setStoreUrl(String url) {
    }

    public static void setGlobalOrtbConfig(String config) {
    }
}
