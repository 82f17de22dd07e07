/*
 * When invoked, sets the referrer uri, which may be null, on the core of a
 * ServiceLifecycleManagerImpl.
 */
package app.analytics

import android.net.Uri

internal class SetReferrerAction2(private val target: ServiceLifecycleManager, private val uri: Uri?) : Function0<Unit> {
	override fun invoke() {
		(target as ServiceLifecycleManagerImpl).core.setReferrer(uri)
	}
}
