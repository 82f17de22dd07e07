/*
 * Builds one of two results, chosen by kind: a ContextualTrackerFactory wired to the SDK's script
 * state, context provider and error reporter, or a user-agent style string.
 */
package app.analytics

import app.clientinfo.PlatformProvider
import contextual.ContextualTrackerFactory

internal class ServiceFactoryLambda(private val receiver: Any,
                                    private val kind: Int) : () -> Any {
  /**
   * Kind 0 needs an SdkCore receiver and any other kind a PlatformProvider; a mismatch throws
   * ClassCastException.
   */
  override fun invoke(): Any = when (kind) {
    0 -> {
      val sdkImpl: SdkCore = receiver as SdkCore
      // A new ScriptStateReader and factory are made on every invoke.
      ContextualTrackerFactory(ScriptStateReader(sdkImpl.scriptState), sdkImpl.contextProvider(), sdkImpl.errorReporterDelegate())
    }
    else -> {
      // The string joins the platform name and the http.agent system property with ": ", and falls
      // back to the fixed SDK text when that property is unset.
      val platformProvider: PlatformProvider = receiver as PlatformProvider
      "${platformProvider.getPlatform().getNameString()}: ${System.getProperty("http.agent") ?: "Android SDK 1.9.5"}"
    }
  }
}
