// Stand-in for the Google IMA SDK (not served by the registry): the members that the app calls.
package com.google.ads.interactivemedia.v3.api;

public final class ImaSdkSettings {
    private String language = "en";
    private String ppid;

    ImaSdkSettings() {}

    public String getLanguage() { return language; }

    public void setLanguage(String language) { this.language = language; }

    public String getPpid() { return ppid; }

    public void setPpid(String ppid) { this.ppid = ppid; }
}
