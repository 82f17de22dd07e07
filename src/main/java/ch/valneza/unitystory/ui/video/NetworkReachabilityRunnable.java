/*
 * Runnable carrying a caseIndex, a target and an argument, both cast only when run executes. Case
 * 0 passes the player view and its callback to runOnPlayerView, case 1 reacts to a reachability
 * status by restarting the target's streams, and any other index passes a string to
 * InitializationNotifier.b.
 */
package ch.valneza.unitystory.ui.video;

import app.firestore.d1_2;

import app.dispatch.a1_2;
import app.dispatch.p_2;

import jw.e0_2;

import org.prebid.mobile.rendering.sdk.InitializationNotifier;

public final class NetworkReachabilityRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object argument;

    public NetworkReachabilityRunnable(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (this.caseIndex) {
            case 0:
                UnityPlayerView$initializePlayer$1$1.runOnPlayerView((UnityPlayerView) obj, (UnityPlayerView$initializePlayer$1$1) obj2);
                return;
            case 1:
                a1_2 store = (a1_2) obj;
                store.getClass();
                p_2 reachable = p_2.REACHABLE;
                p_2 status = (p_2) obj2;
                // Acts only when the status disagrees with the recorded state. REACHABLE while
                // already ONLINE returns at once, and so does UNREACHABLE while already OFFLINE;
                // REACHABLE while OFFLINE goes on.
                if ((!status.equals(reachable) || !store.g.a.equals(d1_2.ONLINE)) && (!status.equals(p_2.UNREACHABLE) || !store.g.a.equals(d1_2.OFFLINE))) {
                    // A restart needs h to be true, and h is cleared first, so a second change
                    // arriving before h is set again does not restart twice.
                    if (store.h) {
                        e0_2.debug("RemoteStore", "Restarting streams for network reachability change.");
                        store.h = false;
                        store.a();
                        store.g.c(d1_2.UNKNOWN);
                        store.j.inhibitBackoff();
                        store.i.inhibitBackoff();
                        store.enableNetwork();
                    } else {
                        return;
                    }
                }
                return;
            default:
                InitializationNotifier.b((InitializationNotifier) obj, (String) obj2);
                return;
        }
    }
}
