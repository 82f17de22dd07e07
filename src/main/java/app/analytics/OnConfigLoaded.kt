/*
 * Reacts to a loaded configuration paired with an enabled flag. When the flag is true, it builds
 * and stores the dependencies, resets metrics and returns one Completable that merges alias setup,
 * app-state and tracker monitoring, activation and cohort listeners and queue completion. When the
 * flag is false, it only runs QueueCompletionTask2.
 */
package app.analytics

import android.app.Application
import app.lifecycle.AppStateMonitor
import com.welredor.android.config.api.model.SdkConfiguration
import io.reactivex.Completable
import kotlin.Pair

internal class OnConfigLoaded(private val sdk: SdkCore)
    : (Pair<Boolean, SdkConfiguration>) -> Completable
{
    override fun invoke(pair: Pair<Boolean, SdkConfiguration>): Completable {
        val (enabled, configuration) = pair
        return if(enabled){
            val dependencies = sdk.createDependencies(configuration)
            sdk.dependencies = d7.t1_2.toOption(dependencies)
            sdk.run {
                metricUpdater.updateMetrics(SdkMetricsResetter.RESET)
                val application = context as Application
                val appTracker = appTracker
                val appStateMonitor = AppStateMonitor(application, appTracker)

                // mergeArray subscribes to every source together, so these run concurrently. The
                // result completes only once all of them complete, and it fails on the first
                // error.
                Completable.mergeArray(
                    Completable.fromCallable(AliasProviderServiceTask(this, dependencies)),
                    appStateMonitor.monitor(), appTracker.monitor(),
                    listenForActivationsChanges(dependencies), listenForCohortChanges(dependencies),
                    Completable.fromCallable(QueueCompletionTask(this, dependencies))
                )
            }
        } else {
            Completable.fromCallable(QueueCompletionTask2(sdk))
        }
    }
}
