package app.analytics

internal suspend fun ActivationErrorHandler(owner: SdkCore, error: Throwable) {
	// Only reports the error through errorReporterWrapper, and nothing is rethrown.
	owner.errorReporterWrapper.report("Error listening for activations changes", error)
}
