package app.analytics

internal suspend fun ActivationErrorHandler(owner: SdkCore, error: Throwable) {
	// Only reports the error through the component's errorReporter, and nothing is rethrown.
	owner.component.errorReporter.report("Error listening for activations changes", error)
}
