/*
 * Exposes an RxJava Scheduler through its one method, engineScheduler.
 */
package app.engine.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {
    Scheduler engineScheduler();
}
