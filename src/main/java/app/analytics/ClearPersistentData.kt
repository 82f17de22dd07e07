/*
 * Wipes the SDK's stored state (config, repository, then every database table), reports any
 * exception to the error reporter and returns it as a failed Result.
 */
package app.analytics

internal class ClearPersistentData(val sdk: SdkCore) {
    suspend operator fun invoke(): Result<Unit> = try {
        sdk.run {
            configProvider.clearConfig()
            repository.clear()
            database.clearAllTables()
        }

        Result.success(Unit)
    } catch (e: Exception) {
        sdk.run {
            component.errorReporter.report(
                "Error clearing persistent data",
                e
            )
            Result.failure(e)
        }
    }
}
