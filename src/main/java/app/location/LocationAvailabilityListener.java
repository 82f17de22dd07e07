/*
 * Lets a thread wait for a LocationAvailability task: a successful result is stored in the shared
 * reference, and the latch is released whatever the outcome.
 */
package app.location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LocationAvailabilityListener implements OnCompleteListener<LocationAvailability> {

    public final AtomicReference<LocationAvailability> result;
    public final CountDownLatch latch;

    public LocationAvailabilityListener(AtomicReference<LocationAvailability> result, CountDownLatch latch) {
        this.result = result;
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<LocationAvailability> task) {
        if (task.isSuccessful()) {
            result.set(task.getResult());
        }
        // Releasing on failure or cancellation too means a waiter never blocks indefinitely; it
        // then finds the reference as it was before.
        latch.countDown();
    }
}
