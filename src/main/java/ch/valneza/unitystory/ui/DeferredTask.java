/*
 * Packages one of three deferred jobs as a Runnable: a string pair for a StoryDetailsJSObject,
 * allocation of a Firestore query target in a LocalStore, or running a Kotlin function into a
 * ResultFuture unless a flag is set. The selector fixes how first, second and third must be typed.
 * Unlike the field order, the constructor takes the selector as its second argument.
 */
package ch.valneza.unitystory.ui;

import com.google.firebase.firestore.core.Target;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.local.QueryPurpose;
import com.google.firebase.firestore.local.TargetData;

import futures.ResultFuture;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

// Runs one of several captured actions, chosen by the selector.
public final class DeferredTask implements Runnable {
    public final int selector;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTask(final Object first, final int selector, final Object second, final Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                String str = (String) this.third;
                StoryDetailsJSObject.handleStringPair((StoryDetailsJSObject) this.first, (String) this.second, str);
                return;
            case 1:
                LocalStore localStore = (LocalStore) this.first;
                // The new target id is drawn first because it goes both onto the holder and into
                // the TargetData built below, which keeps the two in agreement.
                int targetId = localStore.targetIdGenerator.nextId();
                LocalStore.AllocateQueryHolder queryData = (LocalStore.AllocateQueryHolder) this.second;
                queryData.targetId = targetId;
                long sequenceNumber = localStore.persistence.getReferenceDelegate().getCurrentSequenceNumber();
                Target query = (Target) this.third;
                // The TargetData is kept on the holder as well as added to the target cache,
                // tagged for listening at the persistence layer's current sequence number.
                TargetData targetChange = queryData.cached = new TargetData(query, targetId, sequenceNumber, QueryPurpose.LISTEN);
                localStore.targetCache.addTargetData(targetChange);
                return;
            default:
                ResultFuture result = (ResultFuture) this.second;
                Function0 task = (Function0) this.third;

                // Only completes the future while the cancellation flag is unset.
                if (!((AtomicBoolean) this.first).get()) {
                    try {
                        result.set(task.invoke());
                    } catch (Throwable th) {
                        // Any failure of the task, including errors, is routed into the future
                        // instead of escaping run().
                        result.setException(th);
                    }
                }
                return;
        }
    }
}
