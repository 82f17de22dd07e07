/*
 * LiveData that queues posted values so each one reaches observers instead of being merged into
 * the latest.
 */
package app.events;

import androidx.lifecycle.MutableLiveData;

import java.util.LinkedList;

public final class QueuedLiveData<T> extends MutableLiveData<T> {

    public final LinkedList<T> queue = new LinkedList<>();

    @Override
    public synchronized void postValue(T t) {
        queue.offer(t);
        super.postValue(t);
    }

    @Override
    public synchronized void setValue(T t) {
        // Removing then appending t stops a posted value from being delivered twice. For example,
        // posting a then b leaves [a, b]; LiveData then calls setValue(b), the queue is [a, b]
        // again, and observers get a, then b.
        queue.remove(t);
        queue.offer(t);

        while(!queue.isEmpty()) {
            super.setValue(queue.poll());
        }
    }
}
