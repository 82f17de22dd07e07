/*
 * Adds a JitterTimeInterceptor, built from the SdkCore's jitterEndTime and the wall clock, to an
 * OkHttp client builder. It then returns that same builder for chaining.
 */
package app.analytics

import app.sdk.network.JitterTimeInterceptor
import okhttp3.OkHttpClient

internal class InterceptorAdder(private val owner: SdkCore) : Function1<OkHttpClient.Builder, OkHttpClient.Builder> {
	override fun invoke(builder: OkHttpClient.Builder): OkHttpClient.Builder = owner.run {
		builder.addInterceptor(JitterTimeInterceptor(jitterEndTime, ClockTimeReference))
	}
}
