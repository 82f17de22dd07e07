/*
 * Builds a ClmEngine from the SdkCore's dependencies when invoked. It gives the engine a user-id
 * stream from the session subject, a segmentation API client, and the query states taken from the
 * core's engine.
 */
package app.analytics

import com.welredor.android.classificationmodels.api.ClmSegmentationApi
import app.classification.ClmEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.job

internal class ClmEngineFactoryLambda(private val owner: SdkCore) : Function0<ClmEngine> {
	override fun invoke(): ClmEngine = owner.run {
		// The scope's Job is a child of the running-dependencies job, so cancelling that scope
		// also cancels this engine's coroutines.
		ClmEngine(
			userIdChanges = sessionIdProvider.sessionIdSubject.map(SessionUserIdMapper),
			configProvider = configProvider,
			api = apiRetrofit.create(ClmSegmentationApi::class.java),
			queryStatesObservable = engine.value.queryStatesObservable.map(PairSecondMapper),
			networkErrorHandler = networkErrorHandler,
			scope = CoroutineScope(Job(runningDependenciesScope.coroutineContext.job))
		)
	}
}
