package app.analytics

/**
 * Summary: Resumes [page].
 * Params: engine - The engine to track activity.
 */
internal class ResumeAction(private val page: PageTracker, private val engine: SubscribeServiceLifecycleManager) : Function1<SdkCore, Unit> {
	/**
	 * Activity is tracked before the page resumes. engine must be a
	 * SubscribeServiceLifecycleManagerImpl.
	 */
	override fun invoke(core: SdkCore) {
		(engine as SubscribeServiceLifecycleManagerImpl).trackActivity()
		page.delegate.resume()
	}
}
