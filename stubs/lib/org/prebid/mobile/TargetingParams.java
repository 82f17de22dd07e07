// Stand-in for the header-bidding SDK (org.prebid.mobile): the global targeting a request carries.
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;

public final class TargetingParams {
    private static final List<ExternalUserId> externalUserIds = new ArrayList<>();
    private static String omidPartnerName;
    private static String omidPartnerVersion;
    private static String storeUrl;
    private static String globalOrtbConfig;

    private TargetingParams() {
    }

    public static synchronized void storeExternalUserId(ExternalUserId id) {
        externalUserIds.add(id);
    }

    public static synchronized List<ExternalUserId> fetchStoredExternalUserIds() {
        return new ArrayList<>(externalUserIds);
    }

    public static synchronized void clearStoredExternalUserIds() {
        externalUserIds.clear();
    }

    public static void setOmidPartnerName(String name) {
        omidPartnerName = name;
    }

    public static String getOmidPartnerName() {
        return omidPartnerName;
    }

    public static void setOmidPartnerVersion(String version) {
        omidPartnerVersion = version;
    }

    public static String getOmidPartnerVersion() {
        return omidPartnerVersion;
    }

    public static void setStoreUrl(String url) {
        storeUrl = url;
    }

    public static String getStoreUrl() {
        return storeUrl;
    }

    public static void setGlobalOrtbConfig(String config) {
        globalOrtbConfig = config;
    }

    public static String getGlobalOrtbConfig() {
        return globalOrtbConfig;
    }
}
