/*
 * Chooses by kind. Kind 0 returns a new PlatformEngine over the SdkCore's platformProvider value;
 * any other kind returns the result of a ValueHolder's provider.
 */
package app.analytics

import app.common.ValueHolder
import app.sdk.engine.PlatformEngine

internal class ProviderLambda(private val source: Any, private val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? = when (kind) {
		0 -> PlatformEngine((source as SdkCore).platformProvider.value)
		else -> (source as ValueHolder).provider.invoke()
	}
}
