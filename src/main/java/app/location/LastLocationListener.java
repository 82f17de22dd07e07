/*
 * Lets a thread wait for a location task: the result is stored on success, and the latch is
 * released in every case.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationListener implements OnCompleteListener<Location> {

    public final AtomicReference<Location> result;
    public final CountDownLatch latch;

    public LastLocationListener(AtomicReference<Location> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful()) {
            result.set(task.getResult());
        }
        // Counting down on failure too keeps a waiting thread from blocking forever; that thread
        // then sees the reference unchanged.
        latch.countDown();
    }
}
