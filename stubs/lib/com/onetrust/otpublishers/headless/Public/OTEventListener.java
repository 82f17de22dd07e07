// Stand-in for the OneTrust headless SDK's UI event listener (com.onetrust.otpublishers.headless.Public.OTEventListener),
// which no registry here serves: the SDK calls it when the user confirms the choices of the preference centre.
package com.onetrust.otpublishers.headless.Public;

public abstract class OTEventListener {
    public abstract void onPreferenceCenterConfirmChoices();
}
