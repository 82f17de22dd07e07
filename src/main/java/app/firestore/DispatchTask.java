/*
 * Runnable that dispatches on a kind code to one of four actions, each casting the target to the
 * type that action expects.
 */
package app.firestore;

import ch.dordario.apgconnect.networking.NetworkService;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;

import pool.ReleaseEntry;
import pool.Releaser;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchTask(Object object, int kind) {
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind other than 0, 1 or 2 lands here.
            default: {
                NetworkService.runDeferred((NetworkService)this.target);
                return;
            }
            case 2: {
                ReleaseEntry entry = (ReleaseEntry)this.target;
                // The released flag makes running this more than once harmless; the releaser and
                // the owner's list are touched only the first time.
                if (!entry.released) {
                    Releaser releaser = entry.releaser;
                    if (releaser != null) {
                        releaser.release(entry.resource);
                    }
                    entry.owner.entries.remove(entry);
                    entry.released = true;
                }
                return;
            }
            case 1: {
                StoryDetailsJSObject.runQueued((StoryDetailsJSObject)this.target);
                return;
            }
            // Kind 0 has no body and falls out of the switch to the index deletion below.
            case 0: 
        }
        ((CoroutineScopeHolder)this.target).store.deleteAllFieldIndexes();
    }
}
