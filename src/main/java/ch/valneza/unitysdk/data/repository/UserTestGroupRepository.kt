/*
 * Wraps three remote user test group calls so each returns a Result instead of throwing. A
 * successful HTTP response becomes a success, while a non-success status or any thrown Exception
 * becomes a failure carrying one shared exception.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.usergroup.UserGroupData
import ch.valneza.unitysdk.data.model.usergroup.UserTestGroup
import ch.valneza.unitysdk.data.remote.UserTestGroupService
import retrofit2.Response

internal class UserTestGroupRepository(private val userTestGroupService: UserTestGroupService) {
    /**
     * One instance is reused for every failure, so callers cannot tell an HTTP error from a thrown
     * exception or see its cause.
     */
    private val failException = Exception("Failed to complete request")

    suspend fun addUser(header: Map<String, String>, url: String, body: UserGroupData): Result<String> {
        return try {
            val response = userTestGroupService.addUser(header, url, body)
            if (response.isSuccessful)
                // The success value is the HTTP status message, not the response body.
                Result.success(response.message())
            else
                Result.failure(failException)
        } catch (e: Exception) {
            Result.failure(failException)
        }
    }

    suspend fun deleteUser(header: Map<String, String>, url: String, body: UserGroupData): Result<String> {
        return try {
            val response = userTestGroupService.deleteUser(header, url, body)
            if (response.isSuccessful)
                Result.success(response.message())
            else
                Result.failure(failException)
        } catch (e: Exception) {
            Result.failure(failException)
        }
    }

    suspend fun getUserTestGroups(header: Map<String, String>, url: String): Result<List<UserTestGroup>?> {
        return try {
            val response = userTestGroupService.getUserTestGroups(header, url)
            if (response.isSuccessful)
                // A successful response with no body yields success holding null.
                Result.success(response.body())
            else
                Result.failure(failException)
        } catch (e: Exception) {
            Result.failure(failException)
        }
    }
}
