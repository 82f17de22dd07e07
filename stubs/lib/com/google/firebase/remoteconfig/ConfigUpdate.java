// Stand-in for firebase-config (com.google.firebase.remoteconfig), which no registry here serves:
// the news that an activation changed the active values.
package com.google.firebase.remoteconfig;

public class ConfigUpdate {
    ConfigUpdate() {
    }
}
