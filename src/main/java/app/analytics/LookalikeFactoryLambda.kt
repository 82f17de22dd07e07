/*
 * Builds a FragmentScopeImpl for the SdkCore's workspace when invoked. It gets a LookalikeDataApi
 * client from the CDN Retrofit instance and a repository from the core's
 * lazyRepositoryAdapterFactory value.
 */
package app.analytics

import com.welredor.android.lookalike.api.LookalikeDataApi
import app.lookalike.FragmentScopeImpl
import app.sdk.engine.RepositoryProvider

internal class LookalikeFactoryLambda(private val owner: SdkCore) : Function0<FragmentScopeImpl> {
	override fun invoke(): FragmentScopeImpl = owner.run {
		FragmentScopeImpl(
			workspaceId = workspaceId,
			api = cdnRetrofit.create(LookalikeDataApi::class.java),
			repository = RepositoryProvider.repository(lazyRepositoryAdapterFactory.value),
			sessionIdProvider = sessionIdProvider,
			networkErrorHandler = networkErrorHandler
		)
	}
}
