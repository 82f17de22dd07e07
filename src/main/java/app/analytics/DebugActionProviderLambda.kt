/*
 * Builds a new IdentityDebugActionProvider around the owner's debug action provider on every
 * invoke.
 */
package app.analytics

import debug.IdentityDebugActionProvider

internal class DebugActionProviderLambda(private val owner: SdkCore) : () -> Any {
  override fun invoke(): Any = IdentityDebugActionProvider(owner.debugActionProvider)
}
