// Stand-in for the comScore Analytics SDK's configuration (com.comscore.Configuration), which no
// registry here serves: the publisher clients, application name and usage-properties mode the
// app sets.
package com.comscore;

import java.util.ArrayList;
import java.util.List;

public final class Configuration {
    private final List<PublisherConfiguration> clients = new ArrayList<>();
    private String applicationName;
    private int usagePropertiesAutoUpdateMode;

    Configuration() {
    }

    public synchronized void addClient(PublisherConfiguration client) {
        clients.add(client);
    }

    public synchronized List<PublisherConfiguration> getClients() {
        return new ArrayList<>(clients);
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    public void setUsagePropertiesAutoUpdateMode(int mode) {
        this.usagePropertiesAutoUpdateMode = mode;
    }

    public int getUsagePropertiesAutoUpdateMode() {
        return usagePropertiesAutoUpdateMode;
    }
}
