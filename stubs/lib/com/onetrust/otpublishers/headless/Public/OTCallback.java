// Stand-in for the OneTrust headless SDK's start callback (com.onetrust.otpublishers.headless.Public.OTCallback),
// which no registry here serves.
package com.onetrust.otpublishers.headless.Public;

public interface OTCallback {
    void onSuccess(String response);

    void onFailure(String response);
}
