/*
 * Runs one of two deferred actions picked by caseId, acting on a single untyped payload that must
 * match the chosen case. Case 0 builds the MediaPulseTracker main scope from AppDispatchers. Any
 * other case treats the payload as a WorkManagerImpl and reschedules all of its work.
 */
package ch.valneza.unity.domain.usecases.analytics;

import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.systemjob.SystemJobScheduler;

import ch.valneza.unitysdk.data.AppDispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MediaPulseWorkFunction implements Function0 {
    public final int caseId;
    /**
     * Holds an AppDispatchers for case 0 and a WorkManagerImpl otherwise; a payload of the wrong
     * type fails with ClassCastException in invoke.
     */
    public final Object function;

    public MediaPulseWorkFunction(Object obj, int i) {
        this.caseId = i;
        this.function = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return MediaPulseTracker.createMainScope$lambda$0((AppDispatchers) this.function);
            default:
                WorkManagerImpl coroutineUtils = (WorkManagerImpl) this.function;
                // System jobs are cancelled first, so no stale JobScheduler entries remain once
                // the database is marked unscheduled.
                SystemJobScheduler.cancelAllInAllNamespaces(coroutineUtils.getApplicationContext());
                WorkDatabase workDatabase = coroutineUtils.getWorkDatabase();
                // Clearing the scheduled state lets Schedulers.schedule pick up every pending work
                // spec again instead of skipping it as already scheduled.
                workDatabase.workSpecDao().resetScheduledState();
                Schedulers.schedule(coroutineUtils.getConfiguration(), workDatabase, coroutineUtils.getSchedulers());
                // The rescheduling branch returns Unit, so callers get no result from it.
                return Unit.INSTANCE;
        }
    }
}
