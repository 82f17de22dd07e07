/*
 * Builds a new RepositoryAdapterFactory from the SdkCore's repository, moshi and errorReporter
 * each time it is invoked.
 */
package app.analytics

import app.sdk.engine.RepositoryAdapterFactory

internal class EngineFactoryLambda(private val owner: SdkCore) : Function0<RepositoryAdapterFactory> {
	override fun invoke(): RepositoryAdapterFactory = owner.run {
		RepositoryAdapterFactory(repository, moshi, errorReporter)
	}
}
